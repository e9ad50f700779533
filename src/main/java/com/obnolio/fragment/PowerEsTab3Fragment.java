package com.obnolio.fragment;

/**
 * The ES station chart tab under the name of PowerEsTab3Fragment_ViewBinding. The charts are
 * PowerEsTab3FragmentDoubleYTest's (same layout, same views, same clicks), which the ES dashboard
 * pages; ButterKnife binds this class through PowerEsTab3Fragment_ViewBinding.
 */
public class PowerEsTab3Fragment extends PowerEsTab3FragmentDoubleYTest {
}
