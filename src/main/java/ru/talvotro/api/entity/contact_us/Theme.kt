/*
 * Lists the feedback themes with the wire names Gson uses for them, and maps them to and from
 * readable labels. toString returns the same short names as the SerializedName values.
 * toDescription gives the label, and fromString turns that label back into a constant.
 */
package ru.talvotro.api.entity.contact_us

import com.google.gson.annotations.SerializedName

/**
 * Theme of feedback
 */
enum class Theme {
  @SerializedName("appFeedback") APP_FEEDBACK,
  @SerializedName("advertising") ADVERTISING,
  @SerializedName("item") ITEM,
  @SerializedName("analytics") ANALYTICS,
  @SerializedName("partnership") PARTNERSHIP,
  @SerializedName("news") NEWS,
  @SerializedName("another") ANOTHER;

  companion object {

    /**
     * Convert string to [Theme]. [Theme.ANOTHER] by default.
     */
    fun fromString(value: String): Theme {
      // Any string that is not one of the listed labels gives ANOTHER; for example "appFeedback",
      // which is what APP_FEEDBACK.toDescription returns, maps to ANOTHER.
      return when (value) {
        "Реклама на сайте" -> ADVERTISING
        "Объявления" -> ITEM
        "Аналитика" -> ANALYTICS
        "Сотрудничество" -> PARTNERSHIP
        "Новости" -> NEWS
        "Другое" -> ANOTHER
        else -> ANOTHER
      }
    }
  }

  /**
   * Convert [Theme] to short string
   */
  override fun toString(): String {
    return when (this) {
      APP_FEEDBACK -> "appFeedback"
      ADVERTISING -> "advertising"
      ITEM -> "item"
      ANALYTICS -> "analytics"
      PARTNERSHIP -> "partnership"
      NEWS -> "news"
      ANOTHER -> "another"
    }
  }

  /**
   * Convert [Theme] to full readable string
   */
  fun toDescription(): String {
    // APP_FEEDBACK has no separate label, so it returns its short name here.
    return when (this) {
      APP_FEEDBACK -> "appFeedback"
      ADVERTISING -> "Реклама на сайте"
      ITEM -> "Объявления"
      ANALYTICS -> "Аналитика"
      PARTNERSHIP -> "Сотрудничество"
      NEWS -> "Новости"
      ANOTHER -> "Другое"
    }
  }
}
