// Stand-in for the data-binding mapper generated in the com.rainy.dialog library: none of its layouts are used here, so it maps none.
package com.rainy.dialog;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
