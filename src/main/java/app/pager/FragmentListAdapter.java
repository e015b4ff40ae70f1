package app.pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/** ViewPager2 adapter over a list of page fragments the host fills in before attaching it. */
public class FragmentListAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragmentList = new ArrayList<>();

    public FragmentListAdapter(Fragment host) {
        super(host);
    }

    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
