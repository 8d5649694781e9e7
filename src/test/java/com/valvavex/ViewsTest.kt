/*
 * Robolectric checks of resources rather than flows. Every listed binding class is inflated under
 * an AppCompat theme, laid out at 720×1280 and drawn, and the upload types are checked for
 * drawables and names.
 */
package com.valvavex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.valvavex.databinding.*
import com.valvavex.document.UploadTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    /**
     * Layouts are inflated under this theme so that the theme attributes they refer to resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)

    @Test
    fun everyBindingInflatesItsLayoutAndTheOverlaysDraw() {
        val bindings = listOf(
            FragmentDocumentTypesBinding::class.java, FragmentHoldDocumentBinding::class.java,
            FragmentInstructionValvavexBinding::class.java, FragmentLivenessAgainBinding::class.java,
            FragmentLivenessBinding::class.java, FragmentLivenessInfoBinding::class.java,
            FragmentMatchPhotoBinding::class.java, FragmentNfcBinding::class.java,
            FragmentNoInternetValvavexBinding::class.java, FragmentRetryValvavexBinding::class.java,
            FragmentScanDocumentBinding::class.java, FragmentSmsVerificationBinding::class.java,
            FragmentStartValvavexBinding::class.java, FragmentUploadDocumentValvavexBinding::class.java,
            FragmentUploadResultBinding::class.java, FragmentUploadStepBinding::class.java,
            FragmentUploadTypesBinding::class.java, FragmentVideoCallBinding::class.java,
            ValvavexPinInputBinding::class.java
        )
        for (type in bindings) {
            // bind() throws on a missing view or a view of another type.
            val binding = type.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, LayoutInflater.from(context)) as ViewBinding
            val root = binding.root
            // Exact specs force a full measure pass; the layout and draw calls then run the views'
            // layout and drawing code, so a bad drawable or attribute fails here.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 720, 1280)
            root.draw(Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)))
            // The binding class's name is the assertion message, so a failure names the layout
            // that broke.
            assertEquals(type.simpleName, 720, root.width)
        }
    }

    @Test
    fun uploadTypesHaveNamesAndIcons() {
        for (type in listOf(UploadTypes.SCAN_DOCUMENT, UploadTypes.UPLOAD_DOCUMENT, UploadTypes.NFC_SCAN)) {
            assertNotNull(ContextCompat.getDrawable(context, UploadTypes.uploadTypeImage(type)))
        }
        assertEquals("upload_file", UploadTypes.uploadTypeName(UploadTypes.UPLOAD_DOCUMENT))
        // A number that matches no known type gives 0, which is not a valid resource ID.
        assertEquals(0, UploadTypes.uploadTypeImage(7))
    }
}
