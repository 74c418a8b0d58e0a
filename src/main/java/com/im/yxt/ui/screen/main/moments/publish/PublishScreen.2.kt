package com.im.yxt.ui.screen.main.moments.publish

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import com.im.yxt.common.network.entity.DictDataBean
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ContractSamples

@Composable
fun PublishScreen(navController: NavController) {
	val viewModel = koinViewModel<PublishViewModel>(parameters = { parametersOf() })
	
	// The key never changes, so initData runs once when this screen enters composition and is not
	// repeated on recomposition.
	LaunchedEffect("PublishScreen") {
		viewModel.initData()
	}
	ScreenSkeleton(
		viewState = viewModel.viewState.value,
		onEvent = { event -> viewModel.setEvent(event) },
		effect = viewModel.effect
	)
	
}

@Preview(showBackground = true, apiLevel = 33)
@Composable
private fun ScreenPreview() {
	val viewState = PublishContract.State(
		content = "",
		location = "",
		validHours = 24,
		personNum = 10,
		reward = "",
		emergencyContactNum = 5,
		maxImageNum = 3,
		isLoading = false,
		topics = ContractSamples.categoryTopics
	)
	// Passing a null effect means the preview collects no effects and needs no view model.
	ScreenSkeleton(viewState = viewState, onEvent = {}, effect = null)
}

@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true)
@Composable
private fun ScreenPreview2() {
	TopicSelectionDialogContent(
		availableTopics = ContractSamples.categoryTopics,
		onDismiss = {},
		onConfirm = {}
	)
	
}

@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true)
@Composable
private fun ScreenPreview3() {
	// A selectedNum of 50 matches none of the three listed options.
	ContractCanSettingPersonNumContent(
		personNumList = listOf(
			DictDataBean(1, "5人", "5", "contract_user_count"),
			DictDataBean(2, "10人", "10", "contract_user_count"),
			DictDataBean(3, "20人", "20", "contract_user_count")
		),
		selectedNum = 50,
		state = 1,
		onDismiss = {},
		onConfirm = {}
	)
}
