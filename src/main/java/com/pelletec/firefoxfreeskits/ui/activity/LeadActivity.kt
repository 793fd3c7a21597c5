/*
 * Runs a two-image guide in a classic ViewPager whose pages are prebuilt ImageViews. A page
 * listener swaps the title image, the description image and the button text between the first page
 * and any later page. clickNext moves ahead one page, or on the last page opens MainActivity and
 * finishes. leadPagerAdapter is lateinit and set in initListeners, so clickNext needs
 * initListeners to have run first.
 */
package com.pelletec.firefoxfreeskits.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ahzy.base.arch.BaseViewModel
import com.pelletec.firefoxfreeskits.R
import com.pelletec.firefoxfreeskits.databinding.ActivityLeadBinding
import com.pelletec.firefoxfreeskits.ui.base.BaseActivity
import com.pelletec.firefoxfreeskits.viewmodel.LeadViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LeadActivity : BaseActivity<ActivityLeadBinding, LeadViewModel>() {

    companion object {
        // 第一页
        private const val initialPage = 0
    }

    /**
     * Each page's key object is its ImageView, which is why isViewFromObject uses plain equality.
     * instantiateItem and destroyItem look the view up by position in the same list.
     */
    inner class LeadPagerAdapter(val views: List<ImageView>) : androidx.viewpager.widget.PagerAdapter() {

        override fun getCount(): Int {
            return views.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // A view can have only one parent, so destroyItem must remove it before the pager adds
            // it again.
            container.addView(views[position])
            return views[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(views[position])
        }
    }

    lateinit var leadPagerAdapter: LeadPagerAdapter
    private val leadViewModel by viewModel<LeadViewModel>()

    /**
     * Built once on first use, with this activity as context. List order gives page order, and the
     * list size, here 2, is what getCount returns.
     */
    private val leadImages by lazy {
        val imageList = mutableListOf<ImageView>()
        val imageIds = listOf(
           2131166032, 2131166033
        )
        imageIds.forEach {
            val imageView = ImageView(this)
            imageView.setImageResource(it)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageList.add(imageView)
        }
        imageList
    }
    override fun createViewModel(): BaseViewModel {
        return leadViewModel
    }

    override fun initArgs() {
        binding.setOnClickListener(this)
        binding.viewModel = mViewModel
    }

    override fun initView() {

    }

    override fun initListeners() {
        leadPagerAdapter = LeadPagerAdapter(leadImages)
        binding.vpLead.adapter = leadPagerAdapter
    }
    override fun loadData() {
        mViewBinding.vpLead.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // 页面滑动过程中调用
            }

            override fun onPageSelected(position: Int) {
                // 页面切换完成后调用
                if (position == initialPage) {
                    binding.ivTitle.setImageResource(R.drawable.ic_title_lead)
                    binding.ivDesc.setImageResource(R.drawable.ic_desc_lead)
                    mViewBinding.btNext.text = "下一步"
                } else {
                    binding.ivTitle.setImageResource(R.drawable.ic_title2_lead)
                    binding.ivDesc.setImageResource(R.drawable.ic_desc2_lead)
                    mViewBinding.btNext.text = "开始体验"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // 页面滑动状态发生变化时调用
            }
        })
    }

    override fun initObservers() {

    }

    /** btNext: next page; on the last page open the main screen and leave the guide. */
    fun clickNext() {
        val vpLead = binding.vpLead
        // With two pages, count - 1 is 1: from page 0 it moves to page 1, and from page 1 it opens
        // the main screen.
        if (vpLead.currentItem < leadPagerAdapter.count - 1) {
            vpLead.currentItem = vpLead.currentItem + 1
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            // finish removes the guide, so going back from MainActivity does not return here.
            finish()
        }
    }
}
