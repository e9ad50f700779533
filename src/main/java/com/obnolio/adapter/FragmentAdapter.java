/*
 * Supplies a ViewPager with pages from a caller-owned list of Fragment objects, with optional
 * titles and a clear mode. instantiateItem records each page's fragment tag by position in tags.
 * getItemPosition checks that map and the isClear flag to decide whether pages survive
 * notifyDataSetChanged. With isClear false, destroyItem does nothing, so pages leaving the window
 * are not passed to the base class. With it true, unknown pages are reported as POSITION_NONE and
 * torn down. setFragments removes the old fragments through the stored FragmentManager before
 * swapping in the new list.
 */
package com.obnolio.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;
    private List<String> titles;
    /**
     * When true, pages are destroyed normally and unknown pages are dropped on refresh; it stays
     * false in the two constructors that do not take it.
     */
    private boolean isClear = false;
    private FragmentManager fm;

    
    public FragmentAdapter(FragmentManager fm, List<Fragment> mFragments) {
        super(fm);
        this.mFragments = mFragments;
    }

    
    public FragmentAdapter(FragmentManager fm, List<Fragment> mFragments,
                           List<String> titles) {
        super(fm);
        this.mFragments = mFragments;
        this.titles = titles;
    }

    
    public FragmentAdapter(FragmentManager fm, List<Fragment> mFragments,
                           List<String> titles, boolean isClear) {
        super(fm);
        this.mFragments = mFragments;
        this.titles = titles;
        this.isClear = isClear;
        this.fm = fm;
    }

    
    public FragmentAdapter(FragmentManager fm, List<Fragment> mFragments,
                           boolean isClear) {
        super(fm);
        this.mFragments = mFragments;
        this.isClear = isClear;

    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles the tab shows its index, e.g. position 2 gives "2".
        if (titles != null)
            return titles.get(position);
        else
            return String.valueOf(position);

    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    
    /**
     * Maps each position to its fragment tag, filled as pages are created; a tag may be null, and
     * a later page at the same position replaces the entry.
     */
    protected SparseArray<String> tags = new SparseArray<>();

    @Override
    
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);

        String fragmentTag = fragment.getTag();

        tags.put(position, fragmentTag);
        return fragment;
    }

    
    @Override
    public int getItemPosition(Object object) {
        
        Fragment fragment = (Fragment) object;
        // A fragment whose tag is in the map keeps the base answer, which leaves it where it is.
        if (fragment.getTag() != null && (tags.indexOfValue(fragment.getTag())) > -1) {
            
            return super.getItemPosition(object);
        }

        
        if (isClear) {
            
            // POSITION_NONE makes the ViewPager destroy and rebuild this page on the next
            // notifyDataSetChanged.
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (isClear) {
            super.destroyItem(container, position, object);
        }
    }

    
    public void setFragments(ArrayList mFragments) {
        if (this.mFragments != null) {
            // All old fragments are removed in one transaction, and executePendingTransactions
            // runs it at once, so the FragmentManager no longer holds them when the new list is
            // set and the pager refreshes.
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.mFragments) {
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }
        this.mFragments = mFragments;
        notifyDataSetChanged();
    }
}
