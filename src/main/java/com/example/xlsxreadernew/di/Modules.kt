/*
 * Koin module wiring the database, repository, view models and remote-config pieces; each get() is
 * resolved from these definitions or from the Android context.
 */
package com.example.xlsxreadernew.di

import com.example.xlsxreadernew.data.repository.Repo
import com.example.xlsxreadernew.databases.RecentFilesDatabase
import com.example.xlsxreadernew.remote_config.RemoteClient
import com.example.xlsxreadernew.remote_config.RemoteRepository
import com.example.xlsxreadernew.remote_config.RemoteViewModel
import com.example.xlsxreadernew.viewmodel.ViewModelDocuments
import org.koin.dsl.module

val modules = module {

    single { RecentFilesDatabase.getInstance(get()) }
    // factory yields a new Repo for each injection, while every single is created once and shared.
    factory{ Repo(application = get()) }
    single { ViewModelDocuments(application = get(), repo = get()) }
    single { RemoteClient().init(get()) }
    single { RemoteRepository(get()) }
    single { RemoteViewModel(get(), get()) }
}
