/*
 * Maps the three integer upload-type codes to a label string and a drawable resource id, so both
 * lookups agree on one numbering.
 */
package com.valvavex.document

import com.valvavex.R

object UploadTypes {
    const val SCAN_DOCUMENT = 0
    const val UPLOAD_DOCUMENT = 1
    const val NFC_SCAN = 2

    fun uploadTypeName(infoDocUploadType: Int): String {
        when (infoDocUploadType) {
            SCAN_DOCUMENT -> return "take_photo"
            UPLOAD_DOCUMENT -> return "upload_file"
            NFC_SCAN -> return "NFC SCAN"
        }
        // Codes outside 0 to 2 reach this fallback instead of a label.
        return ""
    }

    fun uploadTypeImage(infoDocUploadType: Int): Int {
        when (infoDocUploadType) {
            SCAN_DOCUMENT -> return R.drawable.valvavex_camera_icon
            UPLOAD_DOCUMENT -> return R.drawable.valvavex_upload_icon
            NFC_SCAN -> return R.drawable.valvavex_nfc
        }
        // Unknown codes get 0 rather than an icon.
        return 0
    }
}
