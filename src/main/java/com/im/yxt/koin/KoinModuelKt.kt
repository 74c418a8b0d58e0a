/*
 * Builds three Koin modules, each filled by its declaration function; createdAtStart = false means
 * none of their definitions is created eagerly at startup.
 */
package com.im.yxt.koin

import org.koin.dsl.module

val mainSiteKoinModule = module(createdAtStart = false) { mainSiteModuleDeclaration() }
val startKoinModule = module(createdAtStart = false) { startModuleDeclaration() }
val networkModule = module(createdAtStart = false) { networkModuleDeclaration() }
