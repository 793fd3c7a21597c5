// Stand-in for the data-binding mapper generated in the com.ahzy.qqlogin library: none of its layouts are used here, so it maps none.
package com.ahzy.qqlogin;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
