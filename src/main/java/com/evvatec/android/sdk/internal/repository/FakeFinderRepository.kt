/*
 * Stores per-package check results through a database DAO and exposes reads and writes as lazy
 * RxJava streams. Each public method first gets the DAO through the shared context and returns
 * null if it is unavailable. Read methods join stored rows with live package data, such as
 * installer and version. synchronize merges incoming items with stored rows, upserts them and
 * deletes rows for apps that are no longer installed. The context must be assigned before any
 * method is called, and filterLevel is read only when a result stream runs.
 */
package com.evvatec.android.sdk.internal.repository

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import com.evvatec.android.sdk.base.model.fake_app.FakeAppItem
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.base.util.FakeFinderUtil
import com.evvatec.android.sdk.internal.repository.dao.FakeFinderDao
import com.evvatec.android.sdk.internal.repository.dao.FakeFinderDatabase
import com.evvatec.android.sdk.internal.repository.dao.FakeFinderEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object FakeFinderRepository {

    /**
     * Minimum status for getFakeAppResult; rows whose status ordinal is lower are dropped. The
     * value is read at subscription time, not when the stream is built.
     */
    var filterLevel: FakeAppResultStatus = FakeAppResultStatus.VALID
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before any other call.
     */
    lateinit var context: Context
    /**
     * Used only by synchronize, so its installed-package queries run one at a time on a single
     * thread.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * A null database or DAO here makes each public method return null instead of a stream.
     */
    private fun getFakeFinderDao(): FakeFinderDao? = FakeFinderDatabase.getInstance(context)?.fakeFinderDao()

    fun getFakeAppResult(): Single<List<FakeAppResult>>? {
        val fakeFinderDao = getFakeFinderDao() ?: return null

        return Single
            .fromCallable { fakeFinderDao.getAll() }
            .flatMap { list ->
                Single.fromCallable {
                    // For example, if filterLevel has ordinal 1, rows with ordinal 0 are dropped
                    // and rows with 1 or higher are kept.
                    list.filter { it.fakeAppResult.ordinal >= filterLevel.ordinal }
                        .map { entity ->
                            val packageInfo = FakeFinderUtil.getPackageInfo(context, entity.packageId)
                            FakeAppResult(
                                entity.packageId,
                                packageInfo.installer,
                                packageInfo.versionCode,
                                packageInfo.versionName,
                                entity.fakeAppResult,
                                entity.reasonCode,
                                entity.isUserAllowed,
                                entity.createdAt,
                                entity.modifiedAt
                            )
                        }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * There is no observeOn here, so completion is signalled on an io thread.
     */
    fun clearFakeAppResult(): Completable? {
        val fakeFinderDbHandler = getFakeFinderDao() ?: return null

        return Completable.fromCallable { fakeFinderDbHandler.deleteFakeAppResult() }
                .subscribeOn(Schedulers.io())
    }

    fun getNegligiblePackageList(): Single<List<FakeFinderEntity>>? {
        val fakeFinderDao = getFakeFinderDao() ?: return null

        return Single
            .fromCallable { fakeFinderDao.getNegligiblePackageList() }
            .flatMap { entities ->
                Single.fromCallable {
                    // A row is kept only if its stored updatedTime equals the app's current
                    // lastUpdateTime. Stored 1000 against current 2000, a null stored time, or an
                    // uninstalled app (current 0) all drop the row.
                    entities.filter { entity ->
                        entity.updatedTime != null && entity.updatedTime == getUpdatedTime(entity.packageId)
                    }
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Any lookup failure, including a missing package, yields 0.
     */
    internal fun getUpdatedTime(packageId: String): Long = try {
        context.packageManager.getPackageInfo(packageId, 0).lastUpdateTime
    } catch (e: Exception) {
        0
    }

    /**
     * This applies no filterLevel filtering, and results arrive on an io thread rather than the
     * main thread.
     */
    fun getUserAllowedList(): Single<List<FakeAppResult>>? {
        val fakeFinderDao = getFakeFinderDao() ?: return null

        return Single
            .fromCallable { fakeFinderDao.getUserAllowedList() }
            .subscribeOn(Schedulers.io())
            .flatMap { list ->
                Single.fromCallable {
                    list.map { entity ->
                        val packageInfo = FakeFinderUtil.getPackageInfo(context, entity.packageId)
                        FakeAppResult(
                            entity.packageId,
                            packageInfo.installer,
                            packageInfo.versionCode,
                            packageInfo.versionName,
                            entity.fakeAppResult,
                            entity.reasonCode,
                            entity.isUserAllowed,
                            entity.createdAt,
                            entity.modifiedAt
                        )
                    }
                }
            }
    }

    fun getAllEntities(): Single<List<FakeFinderEntity>>? {
        val fakeFinderDbHandler = getFakeFinderDao() ?: return null

        return Single.fromCallable { fakeFinderDbHandler.getAll() }
            .subscribeOn(Schedulers.io())
    }

    fun isUserAllowed(packageId: String): Single<Boolean>? {
        val fakeFinderDao = getFakeFinderDao() ?: return null

        return Single
            .fromCallable {
                fakeFinderDao.isUserAllowed(packageId)
            }
            .subscribeOn(Schedulers.io())
    }

    fun setUserAllowed(
        packageId: String,
        isAllowed: Boolean
    ): Completable? {
        val fakeFinderDao = getFakeFinderDao() ?: return null

        return Completable
            .fromCallable {
                fakeFinderDao.updateUserAllowed(packageId, isAllowed, Date())
            }
            .subscribeOn(Schedulers.io())
    }

    fun clearUserAllowed(): Completable? {
        val fakeFinderDao = getFakeFinderDao() ?: return null

        return Completable.fromCallable {
            fakeFinderDao.clearUserAllowed()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Lists enabled, user-installed apps: any app flagged as a system app or an updated system app
     * is excluded. synchronize uses this to find stored rows to delete.
     */
    internal fun getCurrentPackages(): List<String> {
        return context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            .filter { it.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 }
            .filter { it.enabled && it.packageName != null }
            .map { it.packageName }
    }

    /**
     * Matches items to stored rows by packageId. If storedEntities repeats a packageId, the last
     * entry wins.
     */
    internal fun generateUpsertEntities(
        newItems: List<FakeAppItem>,
        storedEntities: List<FakeFinderEntity>
    ): List<FakeFinderEntity> {
        val existingMap = storedEntities.associateBy { it.packageId }

        return newItems.map { item ->
            if (existingMap.containsKey(item.packageId)) {
                val existingEntity = existingMap[item.packageId]!!
                // apply changes the stored object in place, so the caller's storedEntities now
                // hold the new values. createdAt is kept. If an existing packageId appears twice
                // in newItems, both output slots point to the same object carrying the later
                // item's values.
                existingEntity.apply {
                    fakeAppResult = item.result
                    // A null updatedTime in the item keeps the stored one instead of clearing it.
                    item.updatedTime?.let { updatedTime = it }
                    reasonCode = item.reasonCode
                    modifiedAt = Date()
                }
            } else {
                // createdAt and modifiedAt come from two separate Date() calls, so they can differ
                // slightly.
                FakeFinderEntity(
                    packageId = item.packageId,
                    updatedTime = item.updatedTime,
                    createdAt = Date(),
                    modifiedAt = Date(),
                    fakeAppResult = item.result,
                    reasonCode = item.reasonCode
                )
            }
        }
    }

    /**
     * Reads stored rows on io, lists installed packages on the single executor, then builds the
     * write tasks on the computation scheduler.
     */
    fun synchronize(syncItemList: List<FakeAppItem>): Completable? {
        val fakeFinderDao = getFakeFinderDao() ?: return null

        return Single
            .fromCallable { fakeFinderDao.getAll() }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.from(executor))
            .flatMap { entityList ->
                Single.fromCallable { entityList to getCurrentPackages() }
            }
            .observeOn(Schedulers.computation())
            .flatMapCompletable { (storedEntities, currentPackages) ->

                val removedEntity: List<FakeFinderEntity> = storedEntities
                    .filter { entity -> entity.packageId !in currentPackages }

                // Stored rows returned here have already been changed by generateUpsertEntities.
                val upsertEntities = generateUpsertEntities(syncItemList, storedEntities)

                // Inserts are batched in groups of 500, so 1200 entities become inserts of 500,
                // 500 and 200.
                val upsertTasks: List<Completable> = upsertEntities
                    .chunked(500)
                    .map { Completable.fromCallable { fakeFinderDao.insert(it) } }
                    .toMutableList()
                    .apply {
                        // The delete task is added after all insert batches.
                        add(Completable.fromCallable { fakeFinderDao.delete(removedEntity) })
                    }

                // Each task runs synchronously when subscribed on the one io thread, so tasks run
                // in list order. A package that is both uninstalled and present in syncItemList
                // ends up deleted.
                Observable.fromIterable(upsertTasks)
                    .flatMapCompletable { it }
                    .subscribeOn(Schedulers.io())
            }
    }

    /**
     * Upserts with a single unbatched insert and deletes nothing, unlike synchronize.
     */
    fun updateFakeAppResult(updateItemList: List<FakeAppItem>): Completable? {
        val fakeFinderDao = getFakeFinderDao() ?: return null

        return Single
            .fromCallable { fakeFinderDao.getAll() }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapCompletable { entityList ->
                Completable.fromCallable {
                    fakeFinderDao.insert(
                        generateUpsertEntities(
                            updateItemList,
                            entityList
                        )
                    )
                }
            }
    }
}
