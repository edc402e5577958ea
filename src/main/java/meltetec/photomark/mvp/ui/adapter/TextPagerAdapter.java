/*
 * Tabs of the text editor's pager, one per entry of the text_tabs string array. Each tab's page is
 * an ETextFragment made from its position, and its title and custom tab view come from the same
 * array. The array's length therefore sets the tab count.
 */
package meltetec.photomark.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import meltetec.photomark.R;
import meltetec.photomark.mvp.ui.fragment.ETextFragment;

/**
 * The text editor's three tabs: colour, style and font.
 */
public class TextPagerAdapter extends FragmentPagerAdapter {
    private final Context mContext;
    private final String[] mTitles;

    public TextPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
        mTitles = context.getResources().getStringArray(R.array.text_tabs);
    }

    @Override
    public Fragment getItem(int position) {
        // Each call makes a new fragment. FragmentPagerAdapter calls getItem only for a position
        // whose fragment isn't already held by its FragmentManager.
        return ETextFragment.Companion.newInstance(position);
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    /** The tab's custom view: its title in nav_name_tv. */
    public View getTabView(int position) {
        // With no parent given, the layout_ attributes on item_text_tab's root are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_text_tab, null);
        ((TextView) view.findViewById(R.id.nav_name_tv)).setText(mTitles[position]);
        return view;
    }
}
