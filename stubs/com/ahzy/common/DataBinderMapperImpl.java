// Stand-in for the data-binding mapper generated in the com.ahzy.common library: none of its layouts are used here, so it maps none.
package com.ahzy.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
