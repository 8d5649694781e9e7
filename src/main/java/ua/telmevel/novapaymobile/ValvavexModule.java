/*
 * Exposes a single React Native method that configures and launches the ValvavexManager
 * verification flow from JavaScript, returning a Promise that reports its completion. Three static
 * maps hold the flow's colors, Ukrainian text and icon resources, and every call to start hands
 * the same map objects to the manager before opening its activity. The promise passed from
 * JavaScript is captured in the manager's callback, so its outcome depends on when the manager
 * invokes that callback. No state is kept between calls apart from the last captured activity.
 */
package ua.telmevel.novapaymobile;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.valvavex.ValvavexManager;

import java.util.HashMap;

/**
 * Extends ReactContextBaseJavaModule so the React Native bridge can construct it with the
 * application's React context and route calls to its annotated methods.
 */
public class ValvavexModule extends ReactContextBaseJavaModule {
    /**
     * Overwritten at the start of every call to start with the activity in the foreground at that
     * moment, so it reflects only the most recent call.
     */
    Activity activity;
    /**
     * Holds the application context taken once in the constructor rather than the bridge context
     * itself, so it stays tied to the application's lifetime rather than a particular screen.
     */
    Context ctx;

    /**
     * Double-brace initialisation creates an anonymous raw HashMap subclass; because the field is
     * static, every module instance shares this one map, and each start passes that same object to
     * the manager.
     */
    static HashMap colors = new HashMap() {{
        put("primary_button", "#690DD3");
        put("loading_indicator_background", "#690DD3");
    }};

    /**
     * Nested map: its single outer entry is keyed "uk" and holds the text map, so the manager
     * receives text grouped under that key rather than a flat map of text keys.
     */
    static HashMap strings = new HashMap() {
        {
            // The inner map maps each text key the flow uses to its display string; adding a key
            // here only has an effect if the manager looks that key up.
            put("uk", new HashMap<String, String>() {{
                put("valvavex_agree", "Погоджуюсь");
                put("valvavex_disagree", "Не погоджуюсь");
                put("valvavex_continue", "Продовжити");
                put("valvavex_face_instructions", "Помісти обличчя в овал");
                put("valvavex_face_looks_fine", "Обличчя розпізнано");
                put("valvavex_initializing", "Ініціалізація");
                put("valvavex_record_begin_section_1", "Зроби спокійне обличчя");
                put("valvavex_record_begin_section_2", "Посміхайся");
                put("valvavex_record_begin_section_3", "Знову зроби спокійне обличчя");
                put("valvavex_record_begin_title", "Підготуйся до відеоселфі");
                put("valvavex_record_fail_description", "Але спочатку подивись інструкцію");
                put("valvavex_record_fail_title", "Давай спробуємо знову");
                put("valvavex_record_instructions", "Помісти обличчя в овал та дотримуйся інструкцій на екрані. Маєш 5 спроб");
                put("valvavex_passport", "Паспорт");
                put("valvavex_passport_upload", "Фото паспорта");
                put("valvavex_passport_instructions", "Завантаж фото паспорта");
                put("valvavex_inn", "Фото ІПН");
                put("valvavex_scan_inn", "Відскануй ІПН");
                put("valvavex_retake_photo", "Зробити нове фото");
                put("valvavex_retry", "Спробувати знову");
                put("valvavex_scan_code", "Відскануй код");
                put("valvavex_scan_me", "Відскануй мене");
                put("valvavex_select_document", "Обери документ");
                put("valvavex_neutral_expression", "Зроби спокійне обличчя");
                put("valvavex_smile", "Посміхайся");
                put("valvavex_take_photo", "Зроби фото");
                put("valvavex_upload_another_file", "Завантаж інший файл");
                put("valvavex_ukr_passport", "Паспорт громадянина України");
                put("valvavex_upload_file", "Завантаж файл");
                put("valvavex_uploading", "Завантаження...");
                put("valvavex_verifying", "Перевірка...");
                put("valvavex_upload_instructions_1", "Завантаж кольорове фото всього документа");
                put("valvavex_upload_instructions_2", "Тільки формати JPG або PNG");
                put("valvavex_upload_instructions_3", "Скріншоти заборонені");
                put("valvavex_document_align", "Помісти документ у рамку");
                put("valvavex_document_blurry", "Документ розмитий");
                put("valvavex_document_face_blurry", "Обличчя на документі розмите");
                put("valvavex_document_face_require_brighter", "Недостатньо світла");
                put("valvavex_document_face_too_bright", "Занадто яскраво");
                put("valvavex_document_move_away", "\u041f\u043e\u0441\u0443\u043d\u044c документ далі від камери");
                put("valvavex_document_move_closer", "\u041f\u043e\u0441\u0443\u043d\u044c документ ближче до камери");
                put("valvavex_document_move_down", "Посунь документ вниз");
                put("valvavex_document_move_left", "Посунь документ вліво");
                put("valvavex_document_move_right", "Посунь документ вправо");
                put("valvavex_document_move_up", "Посунь документ вгору");
                put("valvavex_document_type_unknown", "Невідомий документ");
                put("valvavex_document_covered", "Документ не видно");
                put("valvavex_document_grayscale", "Документ чорно білий");
                put("valvavex_document_format_mismatch", "Не той формат документа");
                put("valvavex_document_type_mismatch", "Не той документ");
                put("valvavex_document_not_readable", "Документ не читабельний");
                put("valvavex_document_face_align", "Розмісти фото документа рівно");
                put("valvavex_document_spoofing_detected2", "Спуфінг документа");
                put("valvavex_document_page_mismatch", "Не та сторінка");
                put("valvavex_face_look_straight", "Подивись прямо");
                put("valvavex_face_mismatch", "Обличчя не співпадають");
                put("valvavex_face_align", "Помісти обличчя у рамку");
                put("valvavex_face_away_from_center", "Помісти обличчя по центру");
                put("valvavex_face_blurry", "Обличчя розмите");
                put("valvavex_face_far_away", "Підсунься ближче до екрану");
                put("valvavex_face_require_brighter", "Недостатньо світла");
                put("valvavex_face_too_bright", "Занадто яскраво");
                put("valvavex_face_too_close", "Посунься далі від екрану");
                put("valvavex_no_document_in_image", "Помісти документ у рамку");
                put("valvavex_smile_detected", "Зроби нейтральний вираз обличчя");
                put("valvavex_upload_success", "Завантажено упішно!");
                put("valvavex_scan_success", "Успіх!");
                put("valvavex_scan_success_info", "Документ відскановано успішно, переверніть на іншу сторону.");
                put("valvavex_liveness_success", "Перевірка пройшла успішно");
                put("valvavex_camera_permission_title", "Немає доступу до камери");
                put("valvavex_camera_permission_text", "Доступ до камери заборонений, продовжити неможливо. Перевір доступ у налаштуваннях");
                put("valvavex_audio_permission_title", "Немає доступу до мікрофону");
                put("valvavex_audio_permission_text", "Доступ до мікрофону заборонений, дзвінок неможливий. Перевір доступ у налаштуваннях");
                put("valvavex_no_connection", "Немає інтернет з'єднання");
                put("valvavex_scan_retry_title", "Запис невдалий");
                put("valvavex_scan_retry_instruction", "Будь ласка спробуй знову з кращим освітленням");
                put("valvavex_scan_retry_again", "Спробувати знову");
                put("valvavex_scan_retry_cancel", "Відміна");
                put("valvavex_liveness_retry_title", "Давай спробуємо знову");
                put("valvavex_liveness_retry_instruction", "Але спочатку, подивись інструкцію");
                put("valvavex_liveness_retry_again", "Спробувати знову");
                put("valvavex_liveness_retry_instruction_1", "Помісти обличчя в овал");
                put("valvavex_liveness_retry_instruction_2", "Помісти обличчя в овал і слідуйте інструкції на екрані");
                put("valvavex_camera_deny_title", "Дай доступ до камери");
                put("valvavex_camera_deny_settings", "Дозволити доступ");
                put("valvavex_camera_deny_cancel", "Відмінити");
                // The embedded \n sequences split this text into separate lines and put each
                // bullet item on its own row when it is displayed.
                put("valvavex_cascading_instructions", "За запитом, повтори \n вираз обличчя з іконок: \n\n • Нейтральний вираз обличчя \n • Посміхнись \n\n Удачі!");
                put("valvavex_cascading_button", "Почати перевірку обличчя");
                put("valvavex_cascading_neutral_face", "Зберігай нейтральний вираз обличчя");
                put("valvavex_cascading_start", "Підготуйся до перевірки обличчя!");
                put("valvavex_cascading_smile", "Посміхайся!");
                put("valvavex_cascading_fail", "Перевірка невдала");
                put("valvavex_cascading_success", "Успіх!");
                put("valvavex_im_ready", "Почати");
            }});
        }
    };

    /**
     * Values are int resource IDs from the app's generated R class, autoboxed to Integer, so the
     * manager receives references to drawables in this app rather than image data.
     */
    static HashMap variables = new HashMap<String, Object>() {
        {
            put("liveness_neutral_icon", R.drawable.neutral_face);
            put("liveness_smile_icon", R.drawable.smile_face);
            // The record variants point to the same drawables as the plain liveness icons, so
            // replacing one drawable changes both screens.
            put("liveness_neutral_icon_record", R.drawable.neutral_face);
            put("liveness_smile_icon_record", R.drawable.smile_face);
        }
    };

    /**
     * The bridge passes its ReactApplicationContext here; the superclass keeps it, which is what
     * lets start later call getCurrentActivity.
     */
    public ValvavexModule(ReactApplicationContext context) {
        super(context);
        this.ctx = context.getApplicationContext();
    }

    /**
     * Each call reconfigures the shared ValvavexManager singleton, so a second start replaces the
     * session, resources and callback of the first.
     */
    @ReactMethod
    public void start(String session, Promise promise) {
        // Read on every call because the foreground activity can change between calls; it is null
        // when the app has no activity in front, for example while backgrounded.
        activity = getCurrentActivity();
        // Without a foreground activity there is nothing to launch the flow from.
        if (activity == null) {
            promise.reject("E_NO_ACTIVITY", "There is no current activity to start the flow from");
            return;
        }
        // All configuration is applied before the activity is launched, so the flow opens only
        // after the manager holds this call's session, text, colors, icons and callback; the
        // session string from JavaScript is forwarded unchecked.
        ValvavexManager.INSTANCE.setUp(session);
        ValvavexManager.INSTANCE.strings(strings);
        ValvavexManager.INSTANCE.setColors(colors);
        ValvavexManager.INSTANCE.setVariables(variables);
        // The lambda returns null because the callback's interface expects a return value. Once the
        // flow is launched, the promise resolves with true only when the manager invokes this
        // callback, and nothing here resolves it earlier or rejects it.
        ValvavexManager.INSTANCE.setCallback(() -> {
            promise.resolve(true);
            return null;
        });
        // The manager builds the Intent from the current activity, and the new activity is started
        // on top of it; start then returns at once, leaving the promise to be settled by the
        // callback above.
        activity.startActivity(ValvavexManager.INSTANCE.getValvavexActivity(activity));
    }

    /**
     * React Native registers the module under this name, so JavaScript reaches it as
     * NativeModules.ValvavexModule and renaming it breaks every JavaScript caller.
     */
    @Override
    public String getName() {
        return "ValvavexModule";
    }
}
