/*
 * Binds the drama search screen's views to a DramaSearchViewModel and a DramaSearchActivity click
 * target. Setters and LiveData callbacks only set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings then takes a snapshot of those bits, reads only the LiveData values they
 * cover, and derives extra bits from hasSearch and the history size. It then updates only the
 * views whose masks match. The search box is two-way: a text watcher writes typed text back into
 * the keyword LiveData, and keyword changes are written into the box.
 */
package com.pelletec.firefoxfreeskits.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapters
import com.bytedance.sdk.djx.model.DJXDrama
import com.pelletec.firefoxfreeskits.BR
import com.pelletec.firefoxfreeskits.data.constant.AdConstants
import com.pelletec.firefoxfreeskits.ui.activity.DramaSearchActivity
import com.pelletec.firefoxfreeskits.util.KeyboardHideTask
import com.pelletec.firefoxfreeskits.viewmodel.DramaSearchViewModel
import com.hjq.shape.view.ShapeEditText
import tools.SpUtils

class ActivityDramaSearchBindingImpl : ActivityDramaSearchBinding {
    // Bits 0x1-0x8: view model LiveData fields, 0x10: click listener, 0x20: view model, 0x40: full rebind
    private var mDirtyFlags: Long = -1

    @NonNull
    private val rootLayout: LinearLayout

    @NonNull
    private val titleBar: LinearLayout

    @NonNull
    private val backButton: FrameLayout

    @NonNull
    private lateinit var searchEditText: ShapeEditText

    @NonNull
    private val searchButton: FrameLayout

    @NonNull
    private val historyContainer: LinearLayout

    @NonNull
    private val clearHistoryButton: TextView

    @NonNull
    private val hintText: TextView

    @NonNull
    private val emptyView: LinearLayout
    /**
     * Listener holders are created on first use and then reused on every rebind, so only their
     * stored activity changes.
     */
    private var backClickListener: Function0Impl? = null
    private var searchClickListener: Function0Impl1? = null
    private var clearHistoryClickListener: Function0Impl2? = null

    /**
     * Copies the search box text into viewModel.keyword on each change. Nothing is written if the
     * view model or its keyword LiveData is null. This listener is attached only during a full
     * rebind.
     */
    private val textAttrChanged: androidx.databinding.InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                // Inverse of viewModel.keyWord.getValue()
                val keywordValueGetValue =
                    TextViewBindingAdapter.getTextString(searchEditText)
                // viewModel
                val viewModel = mViewModel
                // viewModel.keyWord != null
                if (viewModel != null) {
                    val viewModelKeywordGetValue = viewModel.keyword
                    if (viewModelKeywordGetValue != null) {
                        // viewModel.keyWord.setValue(Object)
                        viewModelKeywordGetValue.setValue(keywordValueGetValue)
                    }
                }
            }
        }

    /**
     * Maps the inflated tree into 11 view slots. Slot 10 is found through sViewsWithIds, and slots
     * 8 and 10 go to the superclass as RecyclerViews.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * The 4 passed to super is the number of LiveData slots, matching local field ids 0 to 3 in
     * onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 4,
        bindings.get(8) as RecyclerView?, bindings.get(10) as RecyclerView?
    ) {
        // Each mapped view's tag is reset to null once the view has been captured from its slot.
        rootLayout = bindings.get(0) as LinearLayout
        rootLayout.setTag(null)
        titleBar = bindings.get(1) as LinearLayout
        titleBar.setTag(null)
        backButton = bindings.get(2) as FrameLayout
        backButton.setTag(null)
        searchEditText = bindings.get(3) as ShapeEditText
        searchEditText.setTag(null)
        searchButton = bindings.get(4) as FrameLayout
        searchButton.setTag(null)
        historyContainer = bindings.get(5) as LinearLayout
        historyContainer.setTag(null)
        clearHistoryButton = bindings.get(6) as TextView
        clearHistoryButton.setTag(null)
        hintText = bindings.get(7) as TextView
        hintText.setTag(null)
        emptyView = bindings.get(9) as LinearLayout
        emptyView.setTag(null)
        rvDrams.setTag(null)
        setRootTag(root)
        // The constructor ends by scheduling a full first bind.
        invalidateAll()
    }

    /**
     * Returns true while any dirty bit is still unconsumed by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x40 rather than OR-ing it. Every mask tested in executeBindings includes
            // 0x40, so a full rebind recomputes every view.
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Routes a LiveData change to the bit for its slot, using the ids given to
     * updateLiveDataRegistration. Returning true makes the base class request a rebind, and an
     * unknown id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, @Nullable `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelDramaList(`object` as MutableLiveData<List<DJXDrama?>?>, fieldId)
            1 -> return onChangeViewModelHasSearch(`object` as MutableLiveData<Boolean?>, fieldId)
            2 -> return onChangeViewModelKeyWord(`object` as MutableLiveData<String?>, fieldId)
            3 -> return onChangeViewModelHistoryList(`object` as MutableLiveData<List<String?>?>, fieldId)
        }
        return false
    }

    /**
     * Marks bit 0x1 for the drama list. Only the BR._all change id counts, and any other id leaves
     * the flags alone.
     */
    private fun onChangeViewModelDramaList(
        ViewModelDramaList: MutableLiveData<List<DJXDrama?>?>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x2 for hasSearch. This bit feeds the hint text, the empty view, and the history
     * visibility.
     */
    private fun onChangeViewModelHasSearch(
        ViewModelHasSearch: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x4, so the keyword value is pushed back into the search box.
     */
    private fun onChangeViewModelKeyWord(ViewModelKeyWord: MutableLiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x8, which recomputes the history container's visibility.
     */
    private fun onChangeViewModelHistoryList(
        ViewModelHistoryList: MutableLiveData<List<String?>?>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Stores the activity and sets bit 0x10, so the three click handlers are rebound on the next
     * pass.
     */
    override fun setOnClickListener(@Nullable OnClickListener: DramaSearchActivity?) {
        mOnClickListener = OnClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Returns false for any variable id other than onClickListener or viewModel, so the caller can
     * tell it was not accepted.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as DramaSearchActivity?)
        } else {
            if (BR.viewModel != variableId) {
                return false
            }
            setViewModel(variable as DramaSearchViewModel?)
        }
        return true
    }

    /**
     * Sets bit 0x20. Every LiveData mask includes 0x20, so a new view model re-reads and
     * re-registers all four LiveData fields.
     */
    override fun setViewModel(@Nullable ViewModel: DramaSearchViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock. A change that arrives during
     * this pass sets fresh bits and triggers another pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onClickListener = mOnClickListener
        val viewModel = mViewModel
        var backClickListenerFunction0: Function0Impl? = null
        var searchClickListenerFunction0: Function0Impl1? = null
        var clearHistoryClickListenerFunction0: Function0Impl2? = null
        // The handlers are refreshed only when the listener or a full rebind is dirty. With a null
        // activity the three locals stay null, and bindClick receives null for each button.
        if (dirtyFlags and 0x50L != 0L && onClickListener != null) {
            var backImpl = backClickListener
            if (backImpl == null) {
                backImpl = Function0Impl()
                backClickListener = backImpl
            }
            backClickListenerFunction0 = backImpl.setValue(onClickListener)
            var searchImpl = searchClickListener
            if (searchImpl == null) {
                searchImpl = Function0Impl1()
                searchClickListener = searchImpl
            }
            searchClickListenerFunction0 = searchImpl.setValue(onClickListener)
            var clearHistoryImpl = clearHistoryClickListener
            if (clearHistoryImpl == null) {
                clearHistoryImpl = Function0Impl2()
                clearHistoryClickListener = clearHistoryImpl
            }
            clearHistoryClickListenerFunction0 = clearHistoryImpl.setValue(onClickListener)
        }
        var viewModelDrams: LiveData<*>? = null
        var viewModelDramsGetValue: List<*>? = null
        var viewModelDramsGetValueSize = 0
        var viewModelDramsGetValueSizeInt0 = false
        var viewModelHasSearch: LiveData<*>? = null
        var viewModelHasSearchGetValue: Boolean? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchGetValue = false
        var javaLangStringCstSearch: String? = null
        var viewModelKeyWordGetValue: String? = null
        var viewModelHistoryListGetValueSizeInt0Boolean = false
        // 0x6F is every bit except the click listener bit, so a listener-only change skips all
        // LiveData reads.
        if (dirtyFlags and 0x6FL != 0L) {
            if (dirtyFlags and 0x61L != 0L) {
                if (viewModel != null) {
                    // The RecyclerView is shown only when the list has at least one item. A null
                    // view model, LiveData or list all count as size 0.
                    viewModelDrams = viewModel.dramaList
                }
                updateLiveDataRegistration(0, viewModelDrams)
                if (viewModelDrams != null) {
                    viewModelDramsGetValue = viewModelDrams.value as List<*>?
                }
                if (viewModelDramsGetValue != null) {
                    viewModelDramsGetValueSize = viewModelDramsGetValue.size
                }
                viewModelDramsGetValueSizeInt0 = viewModelDramsGetValueSize > 0
            }
            if (dirtyFlags and 0x63L != 0L) {
                if (viewModel != null) {
                    viewModelHasSearch = viewModel.hasSearch
                }
                // Re-registering slot 1 makes a later hasSearch change arrive as onFieldChange(1).
                updateLiveDataRegistration(1, viewModelHasSearch)
                if (viewModelHasSearch != null) {
                    viewModelHasSearchGetValue = viewModelHasSearch.value as Boolean?
                }
                // safeUnbox turns a null hasSearch into false, so an unset value is treated as
                // "not searched yet".
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchGetValue = ViewDataBinding.safeUnbox(
                    viewModelHasSearchGetValue
                )
                // Derived bits: 0x100 or 0x80 record hasSearch true or false for the hint text,
                // and 0x400 or 0x200 do the same for the empty view. For example, dirty 0x2 with
                // hasSearch true adds 0x100 and 0x400.
                if (dirtyFlags and 0x62L != 0L) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchGetValue) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
                if (dirtyFlags and 0x63L != 0L) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchGetValue) {
                        dirtyFlags = dirtyFlags or 0x400L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200L
                    }
                }
                if (dirtyFlags and 0x62L != 0L) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchGetValue) {
                        // The hint label is one of two fixed strings picked by hasSearch. It stays
                        // null when the hint is not dirty.
                        javaLangStringCstSearch = "搜索结果"
                    } else {
                        javaLangStringCstSearch = "热门短剧"
                    }
                } else {
                    javaLangStringCstSearch = null
                }
            }
            if (dirtyFlags and 0x64L != 0L) {
                var viewModelKeyWord: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelKeyWord = viewModel.keyword
                }
                updateLiveDataRegistration(2, viewModelKeyWord)
                if (viewModelKeyWord != null) {
                    viewModelKeyWordGetValue = viewModelKeyWord.value as String?
                }
            }
            // Any change to the view model, hasSearch or history re-reads the history list. A null
            // list counts as empty.
            if (dirtyFlags and 0x6AL != 0L) {
                var viewModelHistoryList: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelHistoryList = viewModel.searchHistory
                }
                updateLiveDataRegistration(3, viewModelHistoryList)
                var viewModelHistoryListGetValue: List<*>? = null
                if (viewModelHistoryList != null) {
                    viewModelHistoryListGetValue = viewModelHistoryList.value as List<*>?
                }
                viewModelHistoryListGetValueSizeInt0Boolean =
                    (if (viewModelHistoryListGetValue != null) viewModelHistoryListGetValue.size else 0) > 0
                // 0x1000 means the history is non-empty and 0x800 means it is empty. Only the
                // non-empty case goes on to check hasSearch.
                if (dirtyFlags and 0x6AL != 0L) {
                    if (viewModelHistoryListGetValueSizeInt0Boolean) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                }
            }
        }
        var viewModelHasSearchAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchGetValueFalse = false
        // hasSearch is read again here because a history-only change (dirty 0x8) skipped the block
        // above and left it unread. It falls back to the earlier value when the LiveData is null.
        // For example, a full rebind with 3 history entries and hasSearch false yields true, so
        // the history is shown.
        if (dirtyFlags and 0x1000L != 0L) {
            if (viewModel != null) {
                viewModelHasSearch = viewModel.hasSearch
            }
            updateLiveDataRegistration(1, viewModelHasSearch)
            androidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchGetValue = ViewDataBinding.safeUnbox(
                if (viewModelHasSearch != null) viewModelHasSearch.value as Boolean? else viewModelHasSearchGetValue
            )
            if (dirtyFlags and 0x62L != 0L) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchGetValue) {
                    dirtyFlags = dirtyFlags or 0x100L
                } else {
                    dirtyFlags = dirtyFlags or 0x80L
                }
            }
            if (dirtyFlags and 0x63L != 0L) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchGetValue) {
                    dirtyFlags = dirtyFlags or 0x400L
                } else {
                    dirtyFlags = dirtyFlags or 0x200L
                }
            }
            viewModelHasSearchAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchGetValueFalse =
                !androidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchGetValue
        }
        // History is shown only before a search and when it is not empty
        if (dirtyFlags and 0x6AL == 0L || !viewModelHistoryListGetValueSizeInt0Boolean) {
            viewModelHasSearchAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchGetValueFalse = false
        }
        // These hold the empty view's result. It is true only when hasSearch is true and the drama
        // list is empty.
        var viewModelHasSearchAndDramaListEmpty = false
        var viewModelDramsGetValueSizeIsEmpty = false
        // 0x400 is set only when hasSearch was true, so the drama list is read for emptiness only
        // after a search. If the list is null, the size computed earlier (default 0) is used
        // instead.
        if (dirtyFlags and 0x400L != 0L) {
            if (viewModel != null) {
                viewModelDrams = viewModel.dramaList
            }
            updateLiveDataRegistration(0, viewModelDrams)
            if (viewModelDrams != null) {
                viewModelDramsGetValue = viewModelDrams.value as List<*>?
            }
            viewModelDramsGetValueSizeIsEmpty =
                (if (viewModelDramsGetValue != null) viewModelDramsGetValue.size else viewModelDramsGetValueSize) == 0
        }
        if (dirtyFlags and 0x63L != 0L && androidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchGetValue) {
            viewModelHasSearchAndDramaListEmpty = viewModelDramsGetValueSizeIsEmpty
        }
        // Done only on a full rebind: marginStatusBar is applied to titleBar with 10, and the
        // two-way text watcher is attached once.
        if (dirtyFlags and 0x40L != 0L) {
            marginStatusBar(titleBar, 10)
            TextViewBindingAdapter.setTextWatcher(searchEditText, null, null, null, textAttrChanged)
        }
        if (dirtyFlags and 0x50L != 0L) {
            ViewBindingAdapters.bindClick(backButton, backClickListenerFunction0)
            ViewBindingAdapters.bindClick(searchButton, searchClickListenerFunction0)
            ViewBindingAdapters.bindClick(clearHistoryButton, clearHistoryClickListenerFunction0)
        }
        // Writes the keyword into the box only when it or the view model changed. This avoids
        // resetting the text for unrelated updates.
        if (dirtyFlags and 0x64L != 0L) {
            TextViewBindingAdapter.setText(searchEditText, viewModelKeyWordGetValue)
        }
        if (dirtyFlags and 0x6AL != 0L) {
            ViewBindingAdapters.setVisible(
                historyContainer,
                viewModelHasSearchAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchGetValueFalse
            )
        }
        if (dirtyFlags and 0x62L != 0L) {
            TextViewBindingAdapter.setText(hintText, javaLangStringCstSearch)
        }
        // The empty view stays hidden before a search, because the flag keeps its false default
        // when hasSearch is false.
        if (dirtyFlags and 0x63L != 0L) {
            ViewBindingAdapters.setVisible(emptyView, viewModelHasSearchAndDramaListEmpty)
        }
        if (dirtyFlags and 0x61L != 0L) {
            ViewBindingAdapters.setVisible(rvDrams, viewModelDramsGetValueSizeInt0)
        }
    }

    // Listener Stub Implementations
    class Function0Impl2 : Function0<Unit> {
        /**
         * setValue returns null for a null activity, so bindClick gets no handler instead of a
         * holder with nothing to call.
         */
        private var value: DramaSearchActivity? = null
        fun setValue(value: DramaSearchActivity?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Clears the stored "searchHistory" entry to an empty string and sets the LiveData to an
         * empty list. That change sets bit 0x8 and hides the history container.
         */
        override fun invoke() {
            val model = value!!.viewModel
            SpUtils.putString(model.app, "searchHistory", "")
            model.searchHistory.value = emptyList()
        }
    }

    class Function0Impl1 : Function0<Unit> {
        private var value: DramaSearchActivity? = null
        fun setValue(value: DramaSearchActivity?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Runs the search, then posts KeyboardHideTask on the root view after 200 ms and shows the
         * search interstitial option through showInterAd.
         */
        override fun invoke() {
            val activity = value!!
            activity.viewModel.search()
            val root = activity.binding.root
            root.postDelayed(KeyboardHideTask(root), 200L)
            activity.showInterAd(AdConstants.AdOption.interAdSearch)
        }
    }

    class Function0Impl : Function0<Unit> {
        private var value: DramaSearchActivity? = null
        fun setValue(value: DramaSearchActivity?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Closes the screen by finishing the bound activity.
         */
        override fun invoke() {
            value!!.finish()
        }
    }

    companion object {
        /**
         * The layout has no included layouts to map.
         */
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @Nullable
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // One view id is mapped to slot 10, the last of the 11 slots passed to mapBindings.
            sViewsWithIds.put(2131232364, 10)
        }
    }
}
