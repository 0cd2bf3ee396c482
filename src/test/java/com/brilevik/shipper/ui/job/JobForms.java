package com.brilevik.shipper.ui.job;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The steps that a job ad and a résumé are filled in with alike. */
final class JobForms {

    private JobForms() {
    }

    /** Opens the field's option sheet, taps the option and confirms with the sheet's button. */
    static void choose(View field, String option, int confirm) {
        Looping.nextTap();
        field.performClick();
        View popup = Views.latestPopup();
        Looping.frames(() -> Views.withText(popup, option) != null);
        Views.tap(popup, option);
        popup.findViewById(confirm).performClick();
    }

    /**
     * Opens the recruitment preferences from the form, taps the options, confirms and hands the
     * screen's result back to the form; gives the preference screen.
     */
    static RecruitmentPreferenceActivity preferences(Activity form, String... options) {
        Looping.nextTap();
        form.findViewById(R.id.recruitment_preference_ll).performClick();
        ShadowActivity.IntentForResult toPreference = shadowOf(form).getNextStartedActivityForResult();
        RecruitmentPreferenceActivity preference = Robolectric.buildActivity(RecruitmentPreferenceActivity.class, toPreference.intent).setup().get();
        View list = preference.findViewById(R.id.filter_item_rv);
        for (String option : options) {
            Looping.frames(() -> Views.withText(list, option) != null);
            Views.tap(list, option);
        }
        preference.findViewById(R.id.confirm_tv_btn).performClick();
        shadowOf(form).receiveResult(toPreference.intent, shadowOf(preference).getResultCode(), shadowOf(preference).getResultIntent());
        return preference;
    }
}
