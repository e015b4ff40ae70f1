// Stub: Material TabLayoutMediator under its shrunk name; a() = attach().
package j6;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class l_2 {
    public final TabLayoutMediator mediator;

    public l_2(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public final void a() {
        mediator.attach();
    }
}
