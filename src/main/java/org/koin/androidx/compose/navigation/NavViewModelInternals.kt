/*
 * Chooses creation extras for a store owner, trying a navigation back-stack entry first, then any
 * owner with default provider extras, and falling back to CreationExtras.Empty.
 */
package org.koin.androidx.compose.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import org.koin.androidx.viewmodel.ext.android.toExtras
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.ViewModelStoreOwner

@Composable
fun defaultNavExtras(viewModelStoreOwner: ViewModelStoreOwner): CreationExtras =
    when {
        // When this value is null, the branch is skipped and the owner is tested by the next one.
        viewModelStoreOwner is NavBackStackEntry && viewModelStoreOwner.entryImpl.a() != null ->
            viewModelStoreOwner.entryImpl.a()
                ?.toExtras(viewModelStoreOwner)
        viewModelStoreOwner is HasDefaultViewModelProviderFactory ->
            viewModelStoreOwner.defaultViewModelCreationExtras
        else -> null
    } ?: CreationExtras.Empty
