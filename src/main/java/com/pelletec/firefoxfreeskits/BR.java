/*
 * Integer ids for the bindable variables and properties, one per name, numbered 0 to 19 in
 * alphabetical order after _all. The binding classes switch on these ids in setVariable and pass
 * them to notifyPropertyChanged.
 */
package com.pelletec.firefoxfreeskits;

/**
 * Ids of the bindable variables, as DataBinderMapperImpl.BrIdMap names them.
 */
public class BR {
    /**
     * Id 0 is the data binding library's id for every property, so a change reported with it
     * refreshes all bindings.
     */
    public static final int _all = 0;
    public static final int data = 1;
    public static final int imgRs = 2;
    public static final int item = 3;
    public static final int loadMoreState = 4;
    public static final int onClickBack = 5;
    public static final int onClickCancel = 6;
    public static final int onClickClose = 7;
    public static final int onClickConfirm = 8;
    public static final int onClickJump = 9;
    /**
     * Of these ids, the activity binding classes here accept only this one (10) and viewModel (19)
     * in setVariable; any other id makes them return false.
     */
    public static final int onClickListener = 10;
    public static final int onItemClickListener = 11;
    public static final int page = 12;
    public static final int position = 13;
    public static final int selectIndex = 14;
    public static final int selectModel = 15;
    public static final int teenagerMode = 16;
    public static final int title = 17;
    public static final int url = 18;
    public static final int viewModel = 19;
}
