/*
 * Dialog preference that shows licence texts for a fixed list of libraries, each read from a
 * resource named after the library.
 */
package droid.pr.baselib.ui.preferences;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import droid.pr.baselib.resources.ResourceUtils;
import droid.pr.baselib.ui.LayoutIds;
import droid.pr.baselib.ui.StringIds;
import droid.pr.baselib.ui.ViewIds;
import droid.pr.baselib.text.StringUtils;

public class LegalPreference extends DialogPreference {

    /**
     * Each name must match a resource that ResourceUtils can resolve; names with no resource or
     * with empty text are skipped.
     */
    private static final String[] libraryNames = { "android_support_v4", "action_bar", "quick_actions", "view_pager_indicator", "native_led",
            "color_picker_preference", "date4j" };

    public LegalPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidgetLayoutResource(LayoutIds.dummy_preference);
        setDialogLayoutResource(LayoutIds.legal_dialog);
        setDialogTitle(StringIds.open_source_licences);
        // A null negative label leaves the dialog with only the positive button.
        setNegativeButtonText(null);
    }

    @Override
    public void onBindDialogView(View view) {
        Context context = getContext();
        StringBuilder legals = new StringBuilder();

        String licenseFor = context.getString(StringIds.licence_for_file_or_library);
        if (libraryNames != null && libraryNames.length > 0) {
            for (int i = 0; i < libraryNames.length; i++) {
                String libraryName = libraryNames[i];
                int resId = ResourceUtils.getResourceId(context, libraryName);
                // A zero id means no resource was found for the name, so the entry is left out.
                if (resId != 0) {
                    String licenseText = ResourceUtils.readText(context, resId);
                    if (!StringUtils.isNullOrEmpty(licenseText)) {
                        // For example "view_pager_indicator" becomes "view pager indicator" before
                        // title-casing.
                        String prettyName = StringUtils.toTitleCase(libraryName.replace('_', ' '));
                        // Each entry is the localized heading, then the name, then the text, with
                        // blank lines between entries.
                        legals.append(licenseFor).append("\n");
                        legals.append(prettyName).append("\n\n");
                        legals.append(licenseText).append("\n\n");
                    }
                }
            }
        }

        TextView infoView = (TextView) view.findViewById(ViewIds.legal_info);
        infoView.setText(legals.toString());
    }

    /**
     * Ignores the button press, so nothing is persisted.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing
    }

}
