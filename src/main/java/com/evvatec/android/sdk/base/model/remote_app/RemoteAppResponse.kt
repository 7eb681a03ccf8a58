/*
 * A data holder for one list of string items, with value-based equality.
 */
package com.evvatec.android.sdk.base.model.remote_app

data class RemoteAppResponse(val items: List<String>)
