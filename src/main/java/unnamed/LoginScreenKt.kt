/*
 * Builds the login screen's Compose UI: a phone/username field, a password field, and the entry
 * point that wires a LoginViewModel into the shared content composable. Both fields wrap
 * KOutlinedTextField with the same look: a translucent container, transparent borders and a themed
 * error border. Each field reports focus changes to its caller and reads its error flag by calling
 * a lambda on every recomposition. LoginScreen gets the ViewModel from Koin and starts its data
 * load once. It then passes the view state, the event sink and the effect flow through
 * StartScreenSkeleton, which the preview also uses with a default state and no effects.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.im.yxt.compose.AppTheme
import com.im.yxt.ui.screen.login.LoginContract
import com.im.yxt.ui.screen.login.LoginScreenContent
import com.im.yxt.ui.screen.login.LoginViewModel
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel

/**
 * The text is masked unless the user turns on visibility. The trailing eye icon appears only while
 * the field is focused and holds at least one character.
 */
@Composable
fun LoginPasswordTextField(
    placeholder: String = "",
    modifier: Modifier = Modifier.fillMaxWidth(),
    password: String,
    startPadding: Int = 5,
    contentPadding: PaddingValues = PaddingValues(12.dp),
    valueChange: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit = {},
    isError: () -> Boolean = { false }
) {
    // Defaults to false, so the text starts masked. rememberSaveable keeps the choice across
    // configuration changes and recreation, not just recompositions.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    // Starts false, so the icon stays hidden until the first focus event reports focus.
    var showVisibilityIcon by rememberSaveable { mutableStateOf(false) }

    KOutlinedTextField(
        value = password,
        onValueChange = valueChange,
        modifier = modifier
            .padding(start = startPadding.dp)
            .onFocusChanged {
                // The focus flag controls whether the trailing icon is shown.
                showVisibilityIcon = it.isFocused
                // Local icon state is updated first, then the caller is told, so both see the same
                // focus value.
                onFocusChanged(it.isFocused)
            },
        isError = isError(),
        textStyle = TextStyle(color = AppTheme.inputTextColor(), fontSize = 16.sp),
        shape = MaterialTheme.shapes.large,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            unfocusedContainerColor = colorResourceSafe(AppTheme.colors.common_white_alpha_08()),
            focusedContainerColor = colorResourceSafe(AppTheme.colors.common_white_alpha_08()),
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            cursorColor = AppTheme.inputCursorColor(),
            errorBorderColor = unnamed.Color(AppTheme.colors.color_text_error_skin())
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        placeholder = {
            Text(text = placeholder, fontSize = 16.sp, color = Color(0xFFAFB0B2))
        },
        leadingIcon = null,
        trailingIcon = {
            if (password.isNotEmpty() && showVisibilityIcon) {
                // For example, with "abc" typed and the field focused, the icon shows. When focus
                // leaves, the icon hides but passwordVisible keeps its value, so text the user
                // revealed stays revealed.
                IconButton(
                    // click is throttled to one per 1000 ms
                    onClick = DebouncedClick(1000L, { passwordVisible = !passwordVisible }, true),
                    modifier = Modifier.requiredSize(24.dp)
                ) {
                    // Shows the eye-off image while the text is masked and the eye-on image while
                    // it is revealed. It has no content description.
                    Icon(
                        painter = painterResourceSafe(
                            if (!passwordVisible) AppTheme.mipmap.icon_eye_off_skin() else AppTheme.mipmap.icon_eye_on_skin()
                        ),
                        contentDescription = null,
                        tint = Color.Gray
                    )
                }
            }
        },
        singleLine = true,
        contentPadding = contentPadding
    )
}

/**
 * Plain text field for the username or phone. The keyboard's Next action moves focus downward to
 * the following field, and Done does nothing. The keyboard type is left at its default.
 */
@Composable
fun LoginPhoneTextField(
    label: String,
    modifier: Modifier = Modifier,
    username: String,
    startPadding: Int = 5,
    contentPadding: PaddingValues = PaddingValues(12.dp),
    leadingIcon: (@Composable () -> Unit)? = null,
    valueChange: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit = {},
    isError: () -> Boolean = { false }
) {
    // Read during composition so the onNext lambda can move focus later without needing a
    // composable context.
    val focusManager = LocalFocusManager.current
    KOutlinedTextField(
        value = username,
        onValueChange = valueChange,
        modifier = modifier
            .padding(start = startPadding.dp)
            .onFocusChanged {
                // Unlike the password field, no local state depends on focus, so the value is only
                // forwarded.
                onFocusChanged(it.isFocused)
            },
        textStyle = TextStyle(color = AppTheme.inputTextColor(), fontSize = 16.sp),
        isError = isError(),
        shape = MaterialTheme.shapes.large,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            unfocusedContainerColor = colorResourceSafe(AppTheme.colors.common_white_alpha_08()),
            focusedContainerColor = colorResourceSafe(AppTheme.colors.common_white_alpha_08()),
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            cursorColor = AppTheme.inputCursorColor(),
            errorBorderColor = unnamed.Color(AppTheme.colors.color_text_error_skin())
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) },
            onDone = { }
        ),
        placeholder = {
            Text(text = label, modifier = Modifier, fontSize = 16.sp, color = Color(0xFFAFB0B2))
        },
        leadingIcon = leadingIcon,
        singleLine = true,
        contentPadding = contentPadding
    )
}

/**
 * Login screen
 * @param   navController
 */
@Composable
fun LoginScreen(navController: NavHostController) {
    // koinViewModel resolves the instance from the current ViewModelStoreOwner, so recompositions
    // reuse the same ViewModel.
    val viewModel = koinViewModel<LoginViewModel>()
    // The key is a constant, so initData runs when LoginScreen enters composition and not on later
    // recompositions. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect("LoginScreen") {
        viewModel.initData()
    }
    // UI events go to setEvent, the current view state value is passed down, and the effect flow
    // is handed over for the content to collect.
    StartScreenSkeleton(
        onEvent = { viewModel.setEvent(it) },
        state = viewModel.viewState.value,
        effect = viewModel.effect
    )
}

/**
 * content view
 * @param   onEvent : (LoginContract.Event) -> Unit
 * @param   state   : State
 * @param   effect  : Flow<LoginContract.Effect>?
 */
@Composable
private fun StartScreenSkeleton(
    onEvent: (LoginContract.Event) -> Unit,
    state: LoginContract.State,
    effect: Flow<LoginContract.Effect>?
) {
    // Keeps the content free of the ViewModel, so the preview can call it with a plain state and a
    // no-op event handler.
    LoginScreenContent(onEvent, state, effect)
}

/**
 * preview
 */
@Preview(showBackground = true)
@Composable
private fun PreviewLoginLight() {
    // Effect is null because the preview has no ViewModel to emit effects, and events are ignored.
    StartScreenSkeleton(
        onEvent = { },
        state = LoginContract.State(),
        effect = null
    )
}
