package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

/**
 * NOT_SET and NOT_IMPORTANT are distinct values, so an unset choice differs from an explicit one.
 */
enum class RenovationProgramType {
    @c("NotSet") NOT_SET, // не задано
    @c("NotImportant") NOT_IMPORTANT, // не важно
    @c("OnlyParticipating") ONLY_PARTICIPATING, // только участвующие в программе
    @c("ExcludeParticipating") EXCLUDE_PARTICIPATING // исключая участвующие в программе
}
