package com.evvatec.android.sdk.internal.repository.dao

import androidx.room.Entity
import androidx.room.Index
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import java.util.Date

/**
 * It is a class to define the components of database. (database's schema)
 */
@Entity(
        tableName = "fakeFinderResult",
        primaryKeys = ["packageId"],
        indices = [Index("modifiedAt"), Index("fakeAppResult")])
/**
 * New rows start as IN_PROGRESS with reasonCode "0". createdAt and modifiedAt default to the time
 * the object is constructed.
 */
class FakeFinderEntity(
        val packageId: String, // unique index
        var updatedTime: Long? = null,
        val createdAt: Date = Date(),
        var modifiedAt: Date = Date(),
        // Do not change these WHITELIST, WARNING, DANGER...
        var fakeAppResult: FakeAppResultStatus = FakeAppResultStatus.IN_PROGRESS,
        // Do not change these 0001.. it is reason code
        var reasonCode: String = "0",
        val isUserAllowed: Boolean = false)
