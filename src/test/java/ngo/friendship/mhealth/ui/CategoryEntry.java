package ngo.friendship.mhealth.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.ui.service_category.ServiceCategoryActivity;

import org.robolectric.android.controller.ActivityController;

/**
 * The way a user reaches a service list from the app's start: login, first download, All menu, Health
 * service, a category row, one of its entries; follows the screen the entry opens.
 */
public final class CategoryEntry {

    private CategoryEntry() {
    }

    /** From the start (login, first download) to the All menu, where this tile is tapped. */
    public static void allMenuTile(int tile) {
        JobTestSupport.clickAllMenuTile(JobTestSupport.openMain(), tile);
    }

    /** From the start to the service categories (All menu, Health service tile). */
    public static ServiceCategoryActivity categories() {
        allMenuTile(R.id.ll_health_service);
        return JobTestSupport.follow(ServiceCategoryActivity.class);
    }

    /** From the start to a category's questionnaire list. */
    public static QuestionnaireListActivity category(String caption) {
        click(categories().findViewById(R.id.rv_service), caption);
        return JobTestSupport.follow(QuestionnaireListActivity.class);
    }

    /** From the start to the screen a category's entry opens. */
    public static <T extends Activity> T open(String caption, int entryTitle, Class<T> screen) {
        return start(caption, entryTitle, screen).get();
    }

    /** As open, with the screen's controller, which can rotate it. */
    public static <T extends Activity> ActivityController<T> start(String caption, int entryTitle, Class<T> screen) {
        QuestionnaireListActivity list = category(caption);
        click(list.findViewById(R.id.rv_questionnaire), list.getString(entryTitle));
        return JobTestSupport.followController(screen);
    }

    /** Lays the list out as on a phone screen. */
    public static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The titles of a questionnaire list's entries, in order. */
    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_questionnaire_title)).getText().toString());
        }
        return titles;
    }

    /** Taps the row showing this text. */
    public static void click(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (JobTestSupport.visibleTexts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + JobTestSupport.visibleTexts(list));
    }
}
