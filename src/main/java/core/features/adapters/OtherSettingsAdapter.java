package core.features.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;

import app.strings.ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf;
import core.prefs.App;
import core.prefs.AppContainer;

// The rows of OtherSettingsActivity: each title with the current state of its setting, read from
// the values the screen's clicks store (a missing value counts as the clicks treat it).
public class OtherSettingsAdapter extends BaseAdapter {
    final Activity activity;
    final String[] titles;

    public OtherSettingsAdapter(Activity activity, String[] titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.other_settings_item, parent, false);
        }
        String title = titles[position];
        ((TextView) view.findViewById(R.id.txt_title)).setText(title);
        SharedPreferences prefs = activity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        String on = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.XnyYoˉʻˑˈˏˈـﹶﹶˆʽﹳˋˑˉˏﾞPgHTT();
        String yes = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KAXXIⁱٴⁱʾʿˎיˊʾʿˑʾʽᐧᵔʾwSBPM();
        Boolean state = null;
        String text = "";
        if (title.equals(activity.getString(R.string.xc_auto_sleep))) {
            state = on.equals(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.dJRjoⁱـﾞᐧᴵˎˊـˎʻʿˋʼʼـᵎﾞٴPOrhc(), on));
        } else if (title.equals(activity.getString(R.string.live_tv_enable_media_control))) {
            state = on.equals(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.NofVNʽᵢˎˋᴵʿﾞᵢᐧﹳٴﹳˋʻᴵjoKBp(), ""));
        } else if (title.equals(activity.getString(R.string.full_screen_notch_display))) {
            state = on.equals(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.wSXbMˆᴵʾˉﹶˋˑˈᵢⁱˎⁱﹶˊʽٴˈﹳCkWPj(), ""));
        } else if (title.equals(activity.getString(R.string.auto_start_app_after_reboot))) {
            state = yes.equals(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.kwMChˋיᵢٴʻˉʻˈⁱﾞʾˈﹳˆʽˋˆﹳNGpZm(), ""));
        } else if (title.equals(activity.getString(R.string.load_last_live_tv_channel))) {
            state = yes.equals(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rDoliˈˑˑﹳᐧˎʿٴᵔʿˎᴵˊᵎukmob(), ""));
        } else if (title.equals(activity.getString(R.string.background_service_update_contents))) {
            state = yes.equals(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YQerPﹳˑˊˊʽייˋʿٴTTuWl(), ((App) AppContainer.getInstance())
                    .getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.dhUckˎʽᵔᵢˆﾞʻיﹶﾞˋˆᴵﹶABauV(), yes)));
        } else if (title.equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ylqkRʼˏˆיᵔٴˆˎKklDF())) {
            state = Methods.isFlagSet(activity);
        } else if (title.equals(activity.getString(R.string.time_format))) {
            String alternate = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UDiwOᵎˊʾᵎᴵᐧⁱˏˈⁱDJWOx();
            text = prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.CesWzˋˑٴˈᵎٴᵢﹳˑˊﾞٴʾˎᵎˈˉˊfIRED(), alternate).equals(alternate)
                    ? ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.mbdnfˈﹳᐧʻᴵˊʾﾞʿʼˋיʻˏˑⁱFsLLD()
                    : ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KfcXOـᵎˊˋיᵔᵢʿˎﾞᵔˎʽceAaz();
        } else if (title.equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.fAPpsˋـᵎˑˆʼˉᴵˉˉʽיٴˉـˊʿᵔـיmwlrp())) {
            text = prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sRFxfʼⁱﾞٴˆייˆᵢˉᵔʾˎʻʻʻqYCwN(), "");
        }
        TextView status = view.findViewById(R.id.txt_status);
        status.setText(state == null ? text : activity.getString(state ? R.string.xc_on : R.string.xc_off));
        status.setTextColor(state == null || state ? Color.GREEN : Color.RED);
        return view;
    }
}
