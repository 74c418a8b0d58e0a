/*
 * Builds a feedback screen in Jetpack Compose with a text box capped at 300 characters, a
 * three-column grid of up to nine attached images, a submit button, and a bottom sheet for picking
 * a picture from the album or taking one with the camera. FeedbackScreen reads the user id from
 * the route arguments, gets a FeedbackViewModel from Koin, calls initData once, and passes the
 * view state and an event sink down to ScreenSkeleton. Most user actions reach the view model as
 * Event objects through setEvent. The typed text lives only in this composable until submit, while
 * the image list and the dialog flag come from State. Picked or photographed images go to handlers
 * built from the same event sink.
 */
package com.im.yxt.ui.screen.main.mine.feedback

import android.annotation.SuppressLint
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.navigation.NavBackStackEntry
import coil.size.Size
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.mine.feedback.FeedbackContract2.Effect
import com.im.yxt.ui.screen.main.mine.feedback.FeedbackContract2.Event
import com.im.yxt.ui.screen.main.mine.feedback.FeedbackContract2.State
import com.im.yxt.ui.screen.message.group.EDivider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import java.io.File
import unnamed.Color
import unnamed.KAsyncImage
import unnamed.KBackground
import unnamed.KHorizontalDivider
import unnamed.KOutlinedTextField
import unnamed.KTitleBarPage
import unnamed.NormalBottomDialog
import unnamed.Painter
import unnamed.clickableAntiShake
import unnamed.colorResourceSafe
import unnamed.drawablePainter
import androidx.navigation.NavHostController
import unnamed.rememberCameraPermissionRequester
import unnamed.toPx

@Composable
fun FeedbackScreen(navController: NavHostController, navBackStackEntry: NavBackStackEntry) {
    // The route object parses the back stack entry's argument bundle, and only the _myUserId field
    // is kept.
    val myUserId =
        RouterConst.MainSite.RoutCompose.feedBackRoute.args(navBackStackEntry.arguments)._myUserId
    // Because this is a ViewModel, the same instance is returned on every recomposition while this
    // destination keeps its view model store.
    val feedbackViewModel: FeedbackViewModel = koinViewModel(parameters = { parametersOf() })
    // The constant key makes the block run once when this composable enters composition, not on
    // each recomposition, so initData is not called again just because the state changed.
    LaunchedEffect("FeedBackScreen") {
        feedbackViewModel.initData(myUserId)
    }
    // The state is read once per recomposition and handed down as a plain value, so every child
    // sees the same snapshot.
    val state = feedbackViewModel.viewState.value
    ScreenSkeleton(state = state,
        onEvent = { event -> feedbackViewModel.setEvent(event) },
        effectFlow = feedbackViewModel.effect)
}

@Composable
private fun ScreenSkeleton(
    state: State,
    onEvent: (Event) -> Unit,
    effectFlow: Flow<Effect>?,
) {
    // The outer Box stacks the bottom dialog above the titled page instead of placing it in the
    // page's layout flow.
    Box(modifier = Modifier.fillMaxSize()) {
        KBackground(AppTheme.colors.common_basic_white().Color()) {
            Box(modifier = Modifier.fillMaxSize()) {
                KTitleBarPage(topAppBar = {
                    val defaultTitleBarHeight = AppTheme.dimensionBarSize.defaultTitleBarHeight
                    val titleBarPaddingHorizontal = AppTheme.dimensionSpace.titleBarPaddingHorizontal
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(defaultTitleBarHeight)
                            .padding(horizontal = titleBarPaddingHorizontal),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        //返回按钮
                        Image(modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .clickableAntiShake {

                            },
                            painter = painterResource(AppTheme.mipmap.icon_arrowleft_nor_skin()),
                            contentDescription = "add")
                        // The weighted spacer takes up the free width, which pushes the trailing
                        // Row to the end edge of the title bar.
                        Spacer(modifier = Modifier.weight(1f))
                        Row(modifier = Modifier.padding(horizontal = AppTheme.dimensionSpace.spaceLevelL)) {
                            Spacer(modifier = Modifier.width(AppTheme.dimensionSpace.spaceLevelM))
                        }
                    }
                }, color = AppTheme.colors.common_basic_white().Color(), content = {
                    ScreenContent(state = state, onEvent = onEvent, effectFlow = effectFlow)
                })
            }
        }
        // The dialog stays in composition only while the flag in State is true, so it disappears
        // only when the view model clears that flag.
        if (state.isShowChoosePickDialog) {
            SetPickImgDialog(state, onEvent)
        }
    }
}

@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun ScreenPreview() {
    // The preview renders the default State with a no-op event sink and no effect flow, so it
    // needs no view model or Koin.
    ScreenSkeleton(state = State(), onEvent = {}, effectFlow = null)
}

@Composable
private fun ScreenContent(
    state: State,
    onEvent: (Event) -> Unit,
    effectFlow: Flow<Effect>?,
) {
    Box {
        // This local is named State and hides the imported State type inside this Box. Starting at
        // 0 opens the page scrolled to the top.
        val State = rememberScrollState(0)
        //问题内容
        var inputContent by remember {
            mutableStateOf("")
        }
        // This value is sent as the second argument of SubmitFeedBack, next to the feedback text.
        var inputConcatContent by remember {
            mutableStateOf("")
        }
        val keyboardController = LocalSoftwareKeyboardController.current
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(State)
                .background(AppTheme.colors.color_background_secondary10_skin().Color()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {

            // This 10dp strip in the secondary background colour separates the top of the page
            // from the white form card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
                    .background(AppTheme.colors.color_background_secondary10_skin().Color())
            )

            //背景容器
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.common_basic_white().Color()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //问题反馈
                Column(
                    modifier = Modifier
                        .heightIn(137.dp)
                        .padding(start = 15.dp, top = 12.dp, end = 15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The heading marks the feedback text as required. This composable does not
                    // enforce that, and submit sends the text whatever its length.
                    Text(

                        text = "问题反馈(必填)",
                        color = AppTheme.colors.color_text_skin().Color(),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium
                    )
                    //输入框
                    KOutlinedTextField(
                        value = inputContent,
                        onValueChange = {
                            //最多输入300个字符，超出的输入不接受
                            if (it.length <= 300) {
                                // An edit is accepted only if the whole new value fits in 300
                                // characters. For example, if 295 characters are already typed and
                                // a paste would make 305, the paste is dropped entirely and the
                                // old text stays. It is not cut down to 300.
                                inputContent = it
                            }

                        },
                        modifier = Modifier
                            .padding(top = 11.dp)
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(4.dp))
                            .background(AppTheme.colors.common_basic_white().Color()),
                        textStyle = TextStyle(
                            color = AppTheme.colors.color_text_skin().Color(),
                            fontSize = 14.sp,
                            lineHeight = 19.6.sp,
                            textAlign = TextAlign.Start,
                        ),
                        placeholder = {
                            Text(text = "请输入反馈内容")
                        },
                        keyboardOptions = KeyboardOptions.Default.copy(
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            keyboardController?.hide()
                        }),
                        singleLine = false,
                        minLines = 1,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = AppTheme.colors.common_basic_white().Color(),
                            unfocusedContainerColor = AppTheme.colors.common_basic_white().Color(),
                            cursorColor = AppTheme.colors.color_text_skin().Color(),
                            focusedIndicatorColor = AppTheme.colors.common_basic_white().Color(),
                            unfocusedIndicatorColor = AppTheme.colors.common_basic_white().Color()
                        ),
                        contentPadding = PaddingValues(top = 5.dp, bottom = 8.dp)
                    )

                    Spacer(modifier = Modifier.weight(1f))
                    //字数统计
                    Text(
                        modifier = Modifier
                            .padding(end = 14.dp, bottom = 5.dp)
                            .align(Alignment.End),
                        text = "${inputContent.length}/300",
                        color = colorResourceSafe(
                            if (inputContent.length >= 300) {
                                // The counter switches to the error colour at exactly 300
                                // characters. Since longer input is rejected above, the counter
                                // reads at most 300/300.
                                AppTheme.colors.color_text_error_skin()
                            } else {
                                // Below the limit, for example at 120/300, the counter uses the
                                // subtle text colour.
                                AppTheme.colors.color_text_subtle_skin()
                            }
                        ),
                        fontSize = 13.sp,
                        lineHeight = 14.sp

                    )


                }


                // This gray band separates the text section from the image section, matching the
                // strip at the top of the card.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(10.dp)
                        .background(AppTheme.colors.color_background_secondary10_skin().Color()),


                    )
                //图片选择区域
                Column(
                    modifier = Modifier
                        .heightIn(167.dp)
                        .padding(start = 10.dp, end = 15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //图片数量区域
                    Text(
                        modifier = Modifier.padding(top = 20.dp),
                        text = "图片证据 (${state.imageList.size}/9)",
                        color = AppTheme.colors.color_text_skin().Color(),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium
                    )

                    // A new list is built on every recomposition from state.imageList, so the grid
                    // always shows the view model's images plus at most one extra cell.
                    val mutablePickImageList = ArrayList<ContentBean.Image>()
                    mutablePickImageList.addAll(state.imageList)
                    // 不足9张时追加一个空项，作为添加图片的入口
                    if(state.imageList.size<9){
                        // The blank entry has an empty originUrl, which GridItem draws as the
                        // upload tile. With 3 images the grid has 4 cells, the last being the add
                        // tile. With 9 images it has exactly 9 cells and no add tile, so the
                        // header count never passes 9/9.
                        mutablePickImageList.add(ContentBean.Image("",""))
                    }
                    //图片选择网格区域
                    LazyVerticalGrid(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                            .heightIn(min = 100.dp, max = 350.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(AppTheme.colors.common_basic_white().Color())
                            .padding(8.dp),
                        columns = GridCells.Fixed(3),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The grid sits inside a vertically scrolling Column, so it needs the max
                        // = 350.dp height bound to be measured at all. With nine images, three
                        // 100dp rows plus two 8dp gaps take 316dp, which fits in the 334dp left
                        // after the 8dp padding. Taps on the add tile also send ImageItemClick,
                        // carrying the blank entry.
                        items(mutablePickImageList){image->
                            GridItem(image, onCancel = {
                                onEvent.invoke(Event.CancelImg(it))
                            }, onItemClick = {
                                onEvent.invoke(Event.ImageItemClick(it))
                            })
                        }
                    }

                }//图片选择区域

            }

            //弹簧，将按钮推至底部
            Spacer(modifier = Modifier.weight(1f))

            // The bottom padding of 80dp keeps the submit button clear of the screen's lower edge
            // when the page is scrolled to the end.
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = 20.dp, bottom = 80.dp)
                    .background(AppTheme.colors.color_background_secondary10_skin().Color())
            ) {

                // The 58dp corner radius is larger than half of the 50dp height, so the button is
                // drawn as a full pill.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 26.dp, end = 26.dp)
                        .clip(RoundedCornerShape(58.dp))
                        .background(AppTheme.colors.color_layer_button_primary_skin().Color())
                        .clickableAntiShake {
                            // The text is sent exactly as typed, with no emptiness check here.
                            // Both values are read at click time, so the latest edits are
                            // included.
                            onEvent.invoke(Event.SubmitFeedBack(inputContent, inputConcatContent))
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        modifier = Modifier.wrapContentHeight(),
                        text = "提交",
                        fontSize = 16.sp,
                        color = AppTheme.colors.color_text_inverse_skin().Color()
                    )

                }
            }//确定按钮

        }
    }
}


/**
 * Draws one fixed 100dp tile. An entry without an originUrl shows the upload icon, and any other
 * entry shows the loaded image with a close icon over its top-end corner. A tap anywhere on the
 * tile reports onItemClick, and a tap on the close icon reports onCancel, each with this image.
 */
@Composable
private fun GridItem(
    image: ContentBean.Image,
    onCancel: (ContentBean.Image) -> Unit,
    onItemClick: (ContentBean.Image) -> Unit
) {
    // One constant sets both the tile's layout size and the pixel size requested from the image
    // loader, so the two stay in step.
    val itemWidthHeight = 100.dp
    Column(
        modifier = Modifier
            .width(itemWidthHeight)
            .clickableAntiShake { onItemClick.invoke(image) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // isNullOrEmpty covers both the blank add entry created in ScreenContent and any image
        // whose originUrl is null.
        if(image.originUrl.isNullOrEmpty()){
            Image(
                modifier = Modifier.size(itemWidthHeight), painter = AppTheme.mipmap.icon_mine_feed_back_upload_img_skin().Painter(), contentDescription = "add")
        }else{
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ){
                // The image is requested at the tile's size converted to pixels. For example,
                // 100dp at a density of 3 asks for 300 by 300, so the loader does not decode more
                // than the tile shows. The holder drawable shows while the image loads.
                KAsyncImage(modifier = Modifier.size(itemWidthHeight),
                    size = Size(
                        itemWidthHeight.toPx().toInt(),
                        itemWidthHeight.toPx().toInt()
                    ),
                    imgUrl = image.originUrl ?: "",
                    contentScale = ContentScale.FillWidth,
                    placeHolder = drawablePainter(
                        AppTheme.mipmap.icon_img_holder_pure()
                    )
                )
                // The close icon is declared after the image in a Box, so it is drawn on top of
                // it, aligned to the top-end corner.
                Image(
                    painter = AppTheme.mipmap.icon_mine_feedback_close_skin().Painter(),
                    contentDescription = "add",
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.TopEnd)
                        .clickableAntiShake {
                            // The image passed back is the same object from state.imageList, and
                            // ScreenContent turns it into a CancelImg event.
                            onCancel.invoke(image)
                        })


            }

        }

    }
}

/**
 * Wraps the picker sheet in NormalBottomDialog. Dismissing the dialog and pressing the sheet's own
 * cancel row both send OnDialogDismissChooseImg.
 */
@Composable
private fun SetPickImgDialog(
    state: State,
    onEvent: (Event) -> Unit,

    ) {

    // Each picked uri is passed to a handler built from the event sink and then applied, so the
    // album and the camera results go through the same ImagePickedHandler path.
    NormalBottomDialog(
        content = {
            SetPickImgDialogContent(
                state,
                {},
                onImagePicked = {
                    ImagePickedHandler(onEvent)(it)
                },
                onFilePicked = {
                    FilePickedHandler(onEvent)(it)
                },
                onDismiss = {
                    onEvent.invoke(Event.OnDialogDismissChooseImg)
                }
            )
        },
        cancelable = true,
        onDismiss = { onEvent.invoke(Event.OnDialogDismissChooseImg) },
        onCancel = {},
        cancelText = "",
        onConfirm = {},
        confirmText = ""
    )
}

/**
 * Offers album, camera and cancel rows. Album results come back from GetContent. Camera shots are
 * written to a cache file through a FileProvider uri, and on success that file's uri is reported.
 * The remembered file reference connects the launch with the later camera result.
 */
@Composable
private fun SetPickImgDialogContent(
    state: State,
    onEvent: (Event) -> Unit,
    onImagePicked: (Uri) -> Unit,
    onFilePicked: (Uri) -> Unit,
    onDismiss: () -> Unit
) {
    // The context supplies the cache directories, the package name for the FileProvider authority,
    // and the uri grant.
    val context = LocalContext.current
    // Coroutines launched in this scope are cancelled if the sheet leaves composition.
    val scope = rememberCoroutineScope()

    // Whether the permission is granted decides below whether a tap opens the camera or only asks
    // for permission.
    val cameraPermissionState = rememberCameraPermissionRequester()
    // GetContent returns null when the user backs out of the picker, and that case is ignored, so
    // only real selections reach onImagePicked.
    val albumLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri ->
            if (uri != null) {
                onImagePicked(uri)
            }
        })
    //记录是否点击了拍照
    var isTakePhoto by remember {
        mutableStateOf(false)
    }
    //记录拍照用的临时文件
    var tempUri by remember {
        // This stores the target File and not a Uri. It is remembered so the camera callback can
        // still read it after the activity result returns.
        mutableStateOf<File?>(null)
    }
    // 确保 camera_photos 目录存在且可写
    LaunchedEffect(Unit) {

        // This runs once when the sheet enters composition and prepares camera_photos under the
        // external cache. If externalCacheDir returns null, File(null, name) gives the relative
        // path camera_photos.
        val cacheDir = File(context.externalCacheDir, "camera_photos")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        // setWritable is tried only on a directory that exists but reports it cannot be written.
        if (cacheDir.exists() && !cacheDir.canWrite()) {
            cacheDir.setWritable(true)
        }
    }
    // TakePicture writes the photo to the uri given at launch and reports only a success flag, so
    // the file reference kept in tempUri is the only way to find the shot.
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(), { success ->

            scope.launch {
                // Copying the delegated state into a local val lets the null check smart-cast it,
                // and it fixes the file for the rest of this block.
                val file = tempUri
                if (success && file != null) {
                    // A file: uri for the cache file is reported here, not the content uri given
                    // to the camera app. On failure or cancel nothing is reported, and the flag
                    // below is reset in both cases.
                    onImagePicked(file.toUri())
                }
                isTakePhoto = false
            }


        })


    // The 180dp height holds the 10dp top padding and three 50dp rows plus dividers. Only the top
    // corners are rounded to fit a bottom sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .clip(RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp))
            .background(AppTheme.colors.common_basic_white().Color()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .height(50.dp)
                .background(AppTheme.colors.common_basic_white().Color())
                .clickableAntiShake {
                    // The image MIME wildcard limits the picker to images of any format.
                    albumLauncher.launch("image/*")
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "从相册选择",
                modifier = Modifier,
                color = AppTheme.colors.color_text_skin().Color(),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default
            )
        }

        KHorizontalDivider()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(AppTheme.colors.common_basic_white().Color())
                .clickableAntiShake {
                    // With permission granted, a new file named by the current millisecond count
                    // is created under context.cacheDir, not the external cache prepared above, so
                    // each shot gets its own file.
                    if (cameraPermissionState.granted) {
                        scope.launch {
                            isTakePhoto = true
                            val file = context.cacheDir
                            val dir = File(file, "camera_photos")
                            if (!dir.exists()) {
                                dir.mkdirs()
                            }
                            // tempUri must be set before launch so the result callback can find
                            // the file. getUriForFile throws IllegalArgumentException if no
                            // provider is registered with this authority or if its path
                            // configuration does not cover this file.
                            tempUri =
                                File(dir, "camera_photo_${System.currentTimeMillis()}.jpg")
                            // The camera app can write into the private cacheDir only through the FileProvider.
                            cameraLauncher.launch(
                                FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", tempUri!!)
                            )
                        }


                    } else {
                        // This branch only asks for permission. The camera is launched only from
                        // the granted branch above, on a later tap.
                        isTakePhoto = true
                        cameraPermissionState.request()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "拍一张",
                modifier = Modifier,
                color = AppTheme.colors.color_text_skin().Color(),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default
            )
        }
        EDivider()

        //cancelBtn
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(AppTheme.colors.common_basic_white().Color())
                .clickableAntiShake {
                    // This goes through the same OnDialogDismissChooseImg path as dismissing the
                    // dialog, so the picker hides once State clears its flag.
                    onDismiss()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "取消",
                modifier = Modifier,
                color = AppTheme.colors.color_text_error_skin().Color(),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default
            )
        }//cancelBtn
        KHorizontalDivider()

    }

}
