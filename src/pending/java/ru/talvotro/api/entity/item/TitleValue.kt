package ru.talvotro.api.entity.item

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import p1.i.d.x.c

@Parcelize
data class TitleValue(@c("title") val name: String?,
                      @c("value") val value: String?) : Parcelable
