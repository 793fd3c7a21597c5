/*
 * Links this module's layouts to their generated data-binding classes for the Android data binding
 * library. getDataBinder turns a layout id into an index 1 to 27 through layoutIdMap, checks that
 * the root view's tag equals the expected "layout/<name>_0" string, and builds the matching
 * binding. getLayoutId goes the other way, from a tag to a layout id through LayoutIdMap, and
 * convertBrIdToString names binding variable ids through BrIdMap. collectDependencies hands the
 * library eight further mappers from other modules. All three tables are filled once in static
 * initializers.
 */
package com.pelletec.firefoxfreeskits;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelletec.firefoxfreeskits.databinding.ActivityDramaDetailBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.ActivityDramaHistoryBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.ActivityDramaSearchBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.ActivityFollowBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.ActivityLeadBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.ActivityLoginBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.ActivityMainBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.ActivityTeenagerModeBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.DialogLoadingBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.DialogMessageBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.DialogUnLockBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.DialogVipExitBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.FragmentDramaBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.FragmentHomeBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.FragmentIcpDramaBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.FragmentLittleVideoBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.FragmentMineBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.FragmentMyFollowBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.FragmentTheaterBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.FragmentVipBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.ItemDramaBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.ItemDramaCategoryBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.ItemFollowDramaBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.ItemIcpDramaBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.ItemSearchHistoryBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.ItemVipBindingImpl;
import com.pelletec.firefoxfreeskits.databinding.LayoutHeadBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The instance methods read only the static tables, so every instance of this class answers the
 * same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Layout resource id -> internal binding index used by getDataBinder
    public static final SparseIntArray layoutIdMap = new SparseIntArray(27);

    static {
        // Each value is the case label that getDataBinder's switch uses. The indices 1 to 27
        // follow the same order as the tags listed in LayoutIdMap, so case n checks the n-th tag
        // there. Adding a layout therefore needs a key here, a case in getDataBinder and a tag in
        // LayoutIdMap, all agreeing.
        layoutIdMap.put(2131427356, 1);
        layoutIdMap.put(2131427357, 2);
        layoutIdMap.put(2131427358, 3);
        layoutIdMap.put(2131427359, 4);
        layoutIdMap.put(2131427361, 5);
        layoutIdMap.put(2131427362, 6);
        layoutIdMap.put(2131427363, 7);
        layoutIdMap.put(2131427366, 8);
        layoutIdMap.put(2131428010, 9);
        layoutIdMap.put(2131428011, 10);
        layoutIdMap.put(2131428013, 11);
        layoutIdMap.put(2131428015, 12);
        layoutIdMap.put(2131428077, 13);
        layoutIdMap.put(2131428079, 14);
        layoutIdMap.put(2131428080, 15);
        layoutIdMap.put(2131428081, 16);
        layoutIdMap.put(2131428082, 17);
        layoutIdMap.put(2131428083, 18);
        layoutIdMap.put(2131428085, 19);
        layoutIdMap.put(2131428086, 20);
        layoutIdMap.put(2131428088, 21);
        layoutIdMap.put(2131428089, 22);
        layoutIdMap.put(2131428090, 23);
        layoutIdMap.put(2131428091, 24);
        layoutIdMap.put(2131428092, 25);
        layoutIdMap.put(2131428093, 26);
        // 27 is the highest index stored, and the initial capacity of 27 matches the entry count.
        layoutIdMap.put(2131428252, 27);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds a new list and eight new mapper instances on every call, and the capacity of 8
        // equals that count. The list keeps the order in which the mappers are added.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.ahzy.base.DataBinderMapperImpl());
        arrayList.add(new com.ahzy.common.DataBinderMapperImpl());
        arrayList.add(new com.ahzy.qqlogin.DataBinderMapperImpl());
        arrayList.add(new com.ahzy.statistics.DataBinderMapperImpl());
        arrayList.add(new com.ahzy.topon.DataBinderMapperImpl());
        arrayList.add(new com.ahzy.wechatloginpay.DataBinderMapperImpl());
        arrayList.add(new com.rainy.dialog.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // SparseArray.get returns null for a key it doesn't hold, so any id outside 0 to 19 gives
        // null instead of throwing.
        return BrIdMap.brNames.get(id);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key. A layout id that isn't one of the 27
        // keys therefore fails the <= 0 test, and the method returns null without reading the view
        // at all.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read only after the id is known to belong to this mapper, so views from other
        // layouts are never required to carry one.
        Object tag = view.getTag();
        if (tag == null) {
            // For a known layout a missing tag is an error, because the tag is the only check that
            // the view matches the requested layout.
            throw new RuntimeException("view must have a tag");
        }
        // Each case calls equals on a fixed string literal, so a tag that is a different string,
        // or not a String at all, fails and throws IllegalArgumentException naming the layout and
        // the tag received. Example: layoutIdMap gives 7 and the tag is "layout/activity_main_0",
        // so an ActivityMainBindingImpl is returned; any other tag throws.
        switch (localizedLayoutId) {
            case 1:
                // Every successful case builds a new binding object, so each call gets its own
                // instance even for the same view.
                if ("layout/activity_drama_detail_0".equals(tag)) {
                    return new ActivityDramaDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_drama_detail is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_drama_history_0".equals(tag)) {
                    return new ActivityDramaHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_drama_history is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_drama_search_0".equals(tag)) {
                    return new ActivityDramaSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_drama_search is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_follow_0".equals(tag)) {
                    return new ActivityFollowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_lead_0".equals(tag)) {
                    return new ActivityLeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lead is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_teenager_mode_0".equals(tag)) {
                    return new ActivityTeenagerModeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teenager_mode is invalid. Received: " + tag);
            // Cases 9 to 12 take the tags beginning "layout/dialog_", with the same
            // compare-then-throw shape.
            case 9:
                if ("layout/dialog_loading_0".equals(tag)) {
                    return new DialogLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
            case 10:
                if ("layout/dialog_message_0".equals(tag)) {
                    return new DialogMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
            case 11:
                if ("layout/dialog_un_lock_0".equals(tag)) {
                    return new DialogUnLockBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_un_lock is invalid. Received: " + tag);
            case 12:
                if ("layout/dialog_vip_exit_0".equals(tag)) {
                    return new DialogVipExitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_vip_exit is invalid. Received: " + tag);
            // Cases 13 to 20 take the tags beginning "layout/fragment_".
            case 13:
                if ("layout/fragment_drama_0".equals(tag)) {
                    return new FragmentDramaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_drama is invalid. Received: " + tag);
            case 14:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case 15:
                if ("layout/fragment_icp_drama_0".equals(tag)) {
                    return new FragmentIcpDramaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_icp_drama is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_little_video_0".equals(tag)) {
                    return new FragmentLittleVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_little_video is invalid. Received: " + tag);
            case 17:
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            case 18:
                if ("layout/fragment_my_follow_0".equals(tag)) {
                    return new FragmentMyFollowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_follow is invalid. Received: " + tag);
            case 19:
                if ("layout/fragment_theater_0".equals(tag)) {
                    return new FragmentTheaterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_theater is invalid. Received: " + tag);
            case 20:
                if ("layout/fragment_vip_0".equals(tag)) {
                    return new FragmentVipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
            // Cases 21 to 26 take the tags beginning "layout/item_".
            case 21:
                if ("layout/item_drama_0".equals(tag)) {
                    return new ItemDramaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_drama is invalid. Received: " + tag);
            case 22:
                if ("layout/item_drama_category_0".equals(tag)) {
                    return new ItemDramaCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_drama_category is invalid. Received: " + tag);
            case 23:
                if ("layout/item_follow_drama_0".equals(tag)) {
                    return new ItemFollowDramaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_drama is invalid. Received: " + tag);
            case 24:
                if ("layout/item_icp_drama_0".equals(tag)) {
                    return new ItemIcpDramaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_icp_drama is invalid. Received: " + tag);
            case 25:
                if ("layout/item_search_history_0".equals(tag)) {
                    return new ItemSearchHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
            case 26:
                if ("layout/item_vip_0".equals(tag)) {
                    return new ItemVipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
            // Case 27 is the last index that layoutIdMap holds.
            case 27:
                if ("layout/layout_head_bar_0".equals(tag)) {
                    return new LayoutHeadBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_head_bar is invalid. Received: " + tag);
            // As the table is filled this branch is never reached: layoutIdMap yields either 0,
            // which has already returned, or 1 to 27. An index added to the table without a
            // matching case would land here and return null rather than throw.
            default:
                return null;
        }
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer num;
        // A null tag and an unlisted tag both give 0, the same "not found" value that layoutIdMap
        // uses. The lookup inside the condition runs only for a non-null tag, because || stops at
        // the first true test.
        if (tag == null || (num = LayoutIdMap.layoutTags.get(tag)) == null) {
            return 0;
        }
        // Unboxes the stored Integer; the null case has already returned 0 above.
        return num.intValue();
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The array overload returns null when there are no views, when the layout id isn't in
        // layoutIdMap, or when the first view already has a tag. Only a known id with an untagged
        // first view reaches the throw, so this overload never returns a binding for this mapper.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Names for binding variable ids 0 to 19, read only by convertBrIdToString.
     */
    public static final class BrIdMap {
        public static final SparseArray<String> brNames;

        static {
            // The capacity of 20 matches the entry count.
            brNames = new SparseArray<>(20);
            // The ids run from 0 with no gaps, so every id from 0 to 19 resolves to a name.
            brNames.put(0, "_all");
            brNames.put(1, "data");
            brNames.put(2, "imgRs");
            brNames.put(3, "item");
            brNames.put(4, "loadMoreState");
            brNames.put(5, "onClickBack");
            brNames.put(6, "onClickCancel");
            brNames.put(7, "onClickClose");
            brNames.put(8, "onClickConfirm");
            brNames.put(9, "onClickJump");
            brNames.put(10, "onClickListener");
            brNames.put(11, "onItemClickListener");
            brNames.put(12, "page");
            brNames.put(13, "position");
            brNames.put(14, "selectIndex");
            brNames.put(15, "selectModel");
            brNames.put(16, "teenagerMode");
            brNames.put(17, "title");
            brNames.put(18, "url");
            brNames.put(19, "viewModel");
        }
    }

    /**
     * Maps each tag string to its layout resource id, the reverse of getDataBinder's check. Every
     * key is exactly the string that one case in getDataBinder compares against, so renaming a
     * layout means changing both places.
     */
    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> layoutTags;

        static {
            layoutTags = new HashMap<>(27);
            // The values come from the generated R.layout constants, and their order matches the
            // case indices 1 to 27 in getDataBinder.
            layoutTags.put("layout/activity_drama_detail_0", R.layout.activity_drama_detail);
            layoutTags.put("layout/activity_drama_history_0", R.layout.activity_drama_history);
            layoutTags.put("layout/activity_drama_search_0", R.layout.activity_drama_search);
            layoutTags.put("layout/activity_follow_0", R.layout.activity_follow);
            layoutTags.put("layout/activity_lead_0", R.layout.activity_lead);
            layoutTags.put("layout/activity_login_0", R.layout.activity_login);
            layoutTags.put("layout/activity_main_0", R.layout.activity_main);
            layoutTags.put("layout/activity_teenager_mode_0", R.layout.activity_teenager_mode);
            layoutTags.put("layout/dialog_loading_0", R.layout.dialog_loading);
            layoutTags.put("layout/dialog_message_0", R.layout.dialog_message);
            layoutTags.put("layout/dialog_un_lock_0", R.layout.dialog_un_lock);
            layoutTags.put("layout/dialog_vip_exit_0", R.layout.dialog_vip_exit);
            layoutTags.put("layout/fragment_drama_0", R.layout.fragment_drama);
            layoutTags.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutTags.put("layout/fragment_icp_drama_0", R.layout.fragment_icp_drama);
            layoutTags.put("layout/fragment_little_video_0", R.layout.fragment_little_video);
            layoutTags.put("layout/fragment_mine_0", R.layout.fragment_mine);
            layoutTags.put("layout/fragment_my_follow_0", R.layout.fragment_my_follow);
            layoutTags.put("layout/fragment_theater_0", R.layout.fragment_theater);
            layoutTags.put("layout/fragment_vip_0", R.layout.fragment_vip);
            layoutTags.put("layout/item_drama_0", R.layout.item_drama);
            layoutTags.put("layout/item_drama_category_0", R.layout.item_drama_category);
            layoutTags.put("layout/item_follow_drama_0", R.layout.item_follow_drama);
            layoutTags.put("layout/item_icp_drama_0", R.layout.item_icp_drama);
            layoutTags.put("layout/item_search_history_0", R.layout.item_search_history);
            layoutTags.put("layout/item_vip_0", R.layout.item_vip);
            // Every key ends in "_0", so getLayoutId returns 0 for any other tag, including one
            // with a different suffix.
            layoutTags.put("layout/layout_head_bar_0", R.layout.layout_head_bar);
        }
    }
}
