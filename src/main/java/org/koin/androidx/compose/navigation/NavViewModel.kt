/*
 * Declares a composable, reified on the ViewModel type, whose defaults come from the composition:
 * the owner from LocalViewModelStoreOwner, extras from that owner, and the current Koin scope.
 */
package org.koin.androidx.compose.navigation

import androidx.compose.runtime.Composable
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner default throws IllegalStateException when none is provided; the extras default uses
 * whichever owner is passed.
 */
@Composable
inline fun <reified T : ViewModel> koinNavViewModel(
    qualifier: Qualifier? = null,
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String,
    extras: CreationExtras = defaultNavExtras(viewModelStoreOwner),
    scope: Scope = currentKoinScope(),
    noinline parameters: (() -> ParametersHolder)? = null,
): T = TODO()
