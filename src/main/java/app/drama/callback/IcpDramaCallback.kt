/*
 * Receives a list of dramas and sets the icpNumber of each drama whose id appears in a fixed table
 * before posting the list to the view model. The view model's onLoadFinished is called on every
 * outcome; an error posts an empty list.
 */
package app.drama.callback

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.pelletec.firefoxfreeskits.viewmodel.IcpDramaViewModel

class IcpDramaCallback(
	private val viewModel: IcpDramaViewModel) : IDJXService.IDJXCallback<List<DJXDrama>?> {
	
	override fun onSuccess(t: List<DJXDrama>?, others: DJXOthers?) {
		t?.let { dramas ->
			dramas.forEach { drama ->
				when (drama.id) {
					16820L -> drama.icpNumber = "(粤)网微剧备字(2024)第003号"
					20287L -> drama.icpNumber = "(浙)网微剧备字(2024)第001号"
					17347L -> drama.icpNumber = "(黑)网微剧备字(2024)第001号"
					20332L -> drama.icpNumber = "(贵)网微剧备字(2024)第002号"
					18178L -> drama.icpNumber = "(粤)网微剧备字(2025)第004号"
					17625L -> drama.icpNumber = "(赣)网微剧备字(2024)第002号"
					20722L -> drama.icpNumber = "(赣)网微剧备字(2025)第001号"
					20291L -> drama.icpNumber = "（浙）网微剧审字（2024）第020号"
					9802L -> drama.icpNumber = "（京）网微剧审字（2024）第051号"
					16818L -> drama.icpNumber = "（粤）网微剧审字（2024）第020号"

				}
			}
			
			viewModel.dramas.postValue(dramas)
		}
		
		// This call also runs when the result is null, in which case nothing is posted to dramas.
		viewModel.onLoadFinished()
	}
	
	override fun onError(error: DJXError) {
		viewModel.dramas.postValue(emptyList())
		viewModel.onLoadFinished()
	}
	
}
