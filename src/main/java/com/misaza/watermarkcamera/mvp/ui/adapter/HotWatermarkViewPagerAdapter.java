/*
 * Feeds a ViewPager from a fixed list of fragments, with page titles taken from a parallel list of
 * models at the same index. The page count comes only from fragmentList and is zero when that list
 * is null, as it is after the two-argument constructor. The title list mixes entry kinds, each
 * handled by type.
 */
package com.misaza.watermarkcamera.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.misaza.watermarkcamera.mvp.model.WatermarkModel;
import com.misaza.watermarkcamera.mvp.model.watermark.MyWatermarkModel;

import java.util.List;

public class HotWatermarkViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private List<Object> watermarkModelList;

    public HotWatermarkViewPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public HotWatermarkViewPagerAdapter(FragmentManager fm, int behavior, List<Fragment> fragmentList, List<Object> watermarkModelList) {
        super(fm, behavior);
        this.fragmentList = fragmentList;
        this.watermarkModelList = watermarkModelList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList != null ? fragmentList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // MyWatermarkModel and WatermarkModel give their kindTitle, a String is used as is, and
        // any other entry yields null. The list is indexed by pager position without a bounds
        // check, so it needs at least as many entries as fragmentList.
        Object model = watermarkModelList.get(position);
        if (model instanceof MyWatermarkModel) {
            return ((MyWatermarkModel) model).kindTitle;
        } else if (model instanceof String) {
            return (String) model;
        } else if (model instanceof WatermarkModel) {
            return ((WatermarkModel) model).kindTitle;
        }
        return null;
    }
}
