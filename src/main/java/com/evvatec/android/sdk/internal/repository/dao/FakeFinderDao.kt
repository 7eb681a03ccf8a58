package com.evvatec.android.sdk.internal.repository.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import java.util.Date

/**
 * Rows are keyed by packageId, so each UPDATE touches at most one row and does nothing if the
 * package is absent. REPLACE inserts overwrite the whole row, including isUserAllowed and
 * createdAt. getAll ranks DANGER first and VALID last, with unlisted statuses such as IN_PROGRESS
 * after those. The queries compare fakeAppResult with literal names like 'DANGER', so renaming a
 * status breaks them.
 */
@Dao
interface FakeFinderDao {

    //user allowed
    @Query("SELECT * from fakeFinderResult WHERE isUserAllowed = 1 ORDER BY createdAt DESC")
    fun getUserAllowedList(): List<FakeFinderEntity>

    /**
     * This resets the flag on every row but keeps the rows; deleteFakeAppResult only removes rows
     * whose flag is 0.
     */
    @Query("UPDATE fakeFinderResult SET isUserAllowed = 0 where isUserAllowed = 1")
    fun clearUserAllowed()

    @Query("UPDATE fakeFinderResult SET isUserAllowed = :isUserAllowed, modifiedAt = :date WHERE packageId = :packageId ")
    fun updateUserAllowed(packageId: String, isUserAllowed: Boolean, date: Date)

    /**
     * check user allowed
     * @param packageId packageId
     * @return true/false
     */
    @Query("SELECT EXISTS(SELECT * FROM fakeFinderResult WHERE packageId = :packageId AND isUserAllowed = 1)")
    fun isUserAllowed(packageId: String): Boolean

    /**
     * For insert
     * @param fakeFinder entity object to be inserted
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(fakeFinder: FakeFinderEntity)

    /**
     * This will be replace an old value with a new value.
     * [OnConflictStrategy] is defining how to handle a conflict according to the problems.
     * as above, we choose [OnConflictStrategy]'s REPLACE strategy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insert(fakeFinders: List<FakeFinderEntity>)

    /**
     * For delete
     * @param fakeFinder entity object to be deleted
     */
    @Delete
    fun delete(fakeFinder: FakeFinderEntity)

    /**
     * This will be delete the values.
     */
    @Delete
    @Transaction
    fun delete(fakeFinders: List<FakeFinderEntity>)

    /**
     * It will return every information of apps.
     * @return every information of all apps
     */
    @Query("SELECT * from fakeFinderResult ORDER BY (CASE fakeAppResult WHEN 'DANGER' THEN 1 WHEN 'WARNING' THEN 2 WHEN 'INVALID' THEN 3 WHEN 'NOT_FOUND' THEN 4 WHEN 'WHITELIST' THEN 6 WHEN 'VALID' THEN 7 ELSE 8 END), isUserAllowed DESC")
    fun getAll(): List<FakeFinderEntity>

    /**
     * Get all of packages which has Valid fakeAppResult
     */
    @Query("SELECT * from fakeFinderResult where fakeAppResult == 'VALID'")
    fun getNegligiblePackageList(): List<FakeFinderEntity>

    /**
     * Delete every app information  data except user allowed
     */
    @Query("DELETE from fakeFinderResult where isUserAllowed = 0")
    fun deleteFakeAppResult()

    /**
     * it will edit the values which may be change according to the apps
     */
    @Query("UPDATE fakeFinderResult SET fakeAppResult = :status, modifiedAt = :date WHERE packageId = :packageId ")
    fun updateStatus(packageId: String, status: FakeAppResultStatus, date: Date)

    /**
     * This overload also writes updatedTime; the overload below leaves it as stored.
     */
    @Query("UPDATE fakeFinderResult SET fakeAppResult = :status, reasonCode = :reasonCode, updatedTime = :updatedTime, modifiedAt = :date WHERE packageId = :packageId ")
    @Transaction
    fun updateFakeFinderAppInfo(packageId: String, status: FakeAppResultStatus, reasonCode: String, updatedTime: Long, date: Date)

    @Query("UPDATE fakeFinderResult SET fakeAppResult = :status, reasonCode = :reasonCode, modifiedAt = :date WHERE packageId = :packageId ")
    @Transaction
    fun updateFakeFinderAppInfo(packageId: String, status: FakeAppResultStatus, reasonCode: String, date: Date)

}
