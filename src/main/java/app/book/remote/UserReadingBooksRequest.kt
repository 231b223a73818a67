/*
 * Carries a single type string whose default is "GetUserCurrentReadingBooks". Both constructors
 * fall back to that default, UserReadingBooksRequestSerializer writes and reads the string, and
 * equality and hashing depend on type alone.
 */
package app.book.remote

import kotlinx.serialization.Serializable

@Serializable(with = UserReadingBooksRequestSerializer::class)
public class UserReadingBooksRequest {
  public val type: String

  // Constructor used by the serializer; seen1 has one bit per decoded element.
  public constructor(seen1: Int, type: String?) {
    // A clear bit 0 means the type key was absent, so the default replaces the null local.
    if ((seen1 and 0x1) == 0) {
      this.type = "GetUserCurrentReadingBooks"
    } else {
      this.type = type!!
    }
  }

  public constructor() {
    this.type = "GetUserCurrentReadingBooks"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserReadingBooksRequest) return false
    val otherIt = other as UserReadingBooksRequest
    if (type != otherIt.type) return false
    return true
  }

  override fun hashCode(): Int = type.hashCode()

  override fun toString(): String = "UserReadingBooksRequest(type=$type)"

  public companion object
}
