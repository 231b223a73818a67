/*
 * Checks the JSON that the app's request and response classes produce and accept, using a Json
 * built like the API client's. request encodes a value, checks its type tag and the exact set of
 * content keys, then decodes it and compares the result with the original. decode parses a
 * response and checks that encoding and decoding it again gives an equal value. The other tests
 * pin down which absent fields take defaults and which fail, and that two navigation screens
 * survive a round trip. A changed serial name or default shows up here as a mismatch in keys,
 * values or equality.
 */
package app

import app.auth.remote.AccountRemovalRequest
import app.auth.remote.AuthenticateRequest
import app.auth.remote.Credentials
import app.auth.remote.LoginRequest
import app.auth.remote.LogoutUserRequest
import app.auth.remote.RefreshSessionRequest
import app.auth.remote.RefreshTokenContent
import app.auth.remote.RemoveAccountData
import app.auth.remote.ResetPasswordEmailData
import app.auth.remote.ResetPasswordRequest
import app.auth.remote.SessionTokenContent
import app.auth.remote.SignUpRequest
import app.auth.remote.SignUpUserData
import app.book.remote.AddBookToDatabaseRequest
import app.book.remote.BookData
import app.book.remote.FinishBookData
import app.book.remote.FinishBookRequest
import app.book.remote.GiveUpBookData
import app.book.remote.GiveUpBookRequest
import app.book.remote.Isbn
import app.book.remote.ReportMissingInBookData
import app.book.remote.ReportMissingInBookDataRequest
import app.book.remote.SearchBookRequest
import app.book.remote.SearchByISBNRequest
import app.book.remote.SearchData
import app.book.remote.StartToReadBookData
import app.book.remote.StartToReadBookRequest
import app.book.remote.UpdateBookProgress
import app.book.remote.UserBookUpdateProgressRequest
import app.book.remote.UserFinishedBooksRequest
import app.book.remote.UserGiveUpBooksRequest
import app.book.remote.UserReadingBooksRequest
import app.book.remote.UserTotalStreakRequest
import app.models.api.FinishedBookItemApi
import app.models.api.ReadingBooksItemApi
import app.models.api.SearchBookItemApi
import app.models.api.StatementApi
import app.models.api.UserStreakApi
import com.ralnotro.sobuu.models.api_models.login.LoginResponse
import com.ralnotro.sobuu.navigation.LongTextType
import com.ralnotro.sobuu.navigation.`Screen$AddBookScreen`
import com.ralnotro.sobuu.navigation.`Screen$LongTextScreen`
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import profile.remote.ProfileContent
import profile.remote.ProfileDataRequest
import profile.remote.ProfileDataUpdateRequest
import statement.remote.GetStatementsRequest
import statement.remote.StatementData

/** The request and response bodies of `POST {apiURL}main`, through the app's own serializers. */
class WireFormatTest {
    // the API client's configuration: encodeDefaults, ignoreUnknownKeys, isLenient
    private val json = Json { encodeDefaults = true; ignoreUnknownKeys = true; isLenient = true }

    /** Encodes [value], checks its "type" and content keys, decodes it back and compares. */
    private inline fun <reified T> request(value: T, type: String, vararg contentKeys: String): JsonObject {
        // serializer<T>() is resolved from the reified type, so the static type at the call site
        // chooses the serializer.
        val text = json.encodeToString(serializer<T>(), value)
        val body = json.parseToJsonElement(text).jsonObject
        assertEquals(type, body.getValue("type").jsonPrimitive.content)
        // The key sets must match exactly, so an added or missing field fails. The check is
        // skipped when no keys are passed.
        if (contentKeys.isNotEmpty()) assertEquals(contentKeys.toSet(), body.getValue("content").jsonObject.keys)
        // This relies on T's equals. A field that encodes but does not decode back, or decodes to
        // another value, fails here.
        assertEquals(value, json.decodeFromString(serializer<T>(), text))
        return body
    }

    @Test
    fun authRequests() {
        // Each call gives the expected type tag, then the content keys that must appear in the
        // body.
        request(LoginRequest(content = Credentials("ann", "secret")), "LoginUser", "username", "password")
        request(SignUpRequest(content = SignUpUserData("Ann", "Lee", "ann", "ann@example.org", "secret", "en")),
            "RegisterUser", "firstName", "lastName", "username", "email", "password", "language")
        request(ResetPasswordRequest(content = ResetPasswordEmailData("ann@example.org")), "ResetPassword", "email")
        // The token contents use snake_case keys, unlike the other requests.
        request(AuthenticateRequest(content = SessionTokenContent("tok")), "Authenticate", "access_token")
        request(RefreshSessionRequest(content = RefreshTokenContent("ref")), "RefreshToken", "refresh_token")
        // No content keys are passed, so only the type tag and the round trip are checked.
        request(LogoutUserRequest(), "LogoutUser")
        request(AccountRemovalRequest(content = RemoveAccountData("secret")), "RemoveAccount", "password")
    }

    @Test
    fun bookRequests() {
        request(SearchBookRequest(content = SearchData("dune")), "SearchBook", "term")
        // isDebug and withBackup are not passed, yet they are in the body, because encodeDefaults
        // writes default values too.
        request(SearchByISBNRequest(content = Isbn("9780441013593")), "AddBookByISBN", "isbn", "isDebug", "withBackup")
        request(StartToReadBookRequest(content = StartToReadBookData("b1", "Dune", "9780441013593")), "StartBook",
            "bookId", "title", "isbn")
        // Three values are passed but five keys are required, so two come from defaults that
        // encodeDefaults writes.
        request(UserBookUpdateProgressRequest(content = UpdateBookProgress("b1", 42, null)), "UpdateUserBookProgress",
            "bookId", "page", "percentage", "finished", "giveUp")
        request(GiveUpBookRequest(content = GiveUpBookData("b1")), "GiveUpBook", "bookId")
        request(FinishBookRequest(content = FinishBookData("b1", 4.5f, "good")), "FinishBook", "bookId", "rateNumber", "rateText")
        // An empty string still yields its key.
        request(ReportMissingInBookDataRequest(content = ReportMissingInBookData("b1", "Dune", "")), "MissingDataInBook",
            "bookId", "title", "isbn")
        request(UserReadingBooksRequest(), "GetUserCurrentReadingBooks")
        request(UserFinishedBooksRequest(), "GetUserAlreadyReadBooks")
        request(UserGiveUpBooksRequest(), "GetUserGiveUpBooks")
        request(UserTotalStreakRequest(), "GetTotalStreak")
        val book = BookData("Dune", listOf("Frank Herbert"), "desert", "", "", "Ace", null, 412, null, "9780441013593",
            "1965", listOf("sf"), "", 0, "en", null, null)
        val saved = request(AddBookToDatabaseRequest(content = book), "SaveBook")
        // jsonPrimitive.content gives the literal's text, so both a boolean true and a string
        // "true" would pass this check.
        assertEquals("true", saved.getValue("content").jsonObject.getValue("returnRequest").jsonPrimitive.content)
    }

    @Test
    fun statementAndProfileRequests() {
        val since = Instant.parse("2026-01-02T03:04:05Z")
        val body = request(GetStatementsRequest(content = StatementData(3, since, "en")), "GetStatements",
            "lastStatementDisplayedId", "lastStateDisplayedDate", "language")
        // The Instant is written as an ISO-8601 UTC string, the same text it was parsed from.
        assertEquals("2026-01-02T03:04:05Z", body.getValue("content").jsonObject.getValue("lastStateDisplayedDate").jsonPrimitive.content)
        request(ProfileDataRequest(), "GetUserProfile")
        // These keys are all lowercase, unlike the camelCase keys of the other requests.
        request(ProfileDataUpdateRequest(content = ProfileContent("Ann", "Lee")), "UpdateUserProfileData", "firstname", "lastname")
    }

    /**
     * A shared book object with snake_case keys such as total_pages. Its unknown key is skipped
     * thanks to ignoreUnknownKeys; without that setting, decoding would throw.
     */
    private val bookJson = """{"id":"b1","title":"Dune","authors":["Frank Herbert"],"genres":["sf"],
        "description":"desert","total_pages":412,"serie_number":0,"lang":"en","unknown":1}"""
    private val reviewJson = """{"id":"r1","rating":4.5,"createdAt":"2026-01-01","user":{"id":"u1","username":"ann"}}"""

    /**
     * The second decode runs on the first result's encoding. An equal value shows that the encoder
     * and decoder agree on every field.
     */
    private fun <T> decode(serializer: KSerializer<T>, text: String): T =
        json.decodeFromString(serializer, text).also { assertEquals(it, json.decodeFromString(serializer, json.encodeToString(serializer, it))) }

    @Test
    fun responsesDecode() {
        val login = decode(LoginResponse.Companion.serializer() as KSerializer<LoginResponse>,
            """{"session":{"access_token":"a","expires_at":1,"expires_in":2,"refresh_token":"r","token_type":"bearer",
               "user":{"id":"u1","email":"ann@example.org"}},"error":null}""")
        // refresh_token and the nested user's id arrive in properties named refreshToken and
        // userId, so these serial names differ from the property names.
        assertEquals("r", login.session!!.refreshToken)
        assertEquals("u1", login.session!!.user!!.userId)

        val reading = decode(serializer<List<ReadingBooksItemApi>>(), """[{"book":$bookJson,
            "bookProgress":{"id":"p1","pageNumber":40,"percentage":9.7,"gaveup":false,"finished":false,"createdAt":"2026-01-01"},
            "allReviews":[$reviewJson]}]""")
        assertEquals(412, reading[0].book.total_pages)
        // The review's id key is read into reviewId.
        assertEquals("r1", reading[0].allReviews!![0].reviewId)

        val found = decode(serializer<List<SearchBookItemApi>>(), """[{"book":$bookJson,"totalComments":0,
            "peopleReadingIt":2,"totalReviews":1,"allReviews":[$reviewJson],"averageRating":4.5,"readStatus":0}]""")
        // A delta of 0 demands the exact value.
        assertEquals(4.5, found[0].averageRating, 0.0)

        val streak = decode(serializer<UserStreakApi>(), """{"totalStreakDays":3,"weekDayProgress":{"monday":true,
            "tuesday":true,"wednesday":false,"thursday":false,"friday":false,"saturday":false,"sunday":true},
            "currentWeekStart":"2026-12-14","lastActiveDate":"2026-12-16"}""")
        // weekDayProgress has to list all seven days; the last test shows that a partial object is
        // refused.
        assertEquals(true, streak.weekDayProgress.sunday)

        // Only the round trip inside decode is checked here.
        decode(serializer<List<StatementApi>>(), """[{"id":1,"created_at":"2026-01-01","text":"t","title":"News","priority":1}]""")
    }

    @Test
    fun defaultsAndMissingFields() {
        // absent optional elements take the constructor defaults
        val finished = json.decodeFromString(serializer<FinishedBookItemApi>(),
            """{"book":$bookJson,"createdAt":"a","updatedAt":"b","rating":null}""")
        // pageNumber and percentage are absent from the JSON, so both take their default of -1.
        assertEquals(-1, finished.pageNumber)
        assertEquals(-1.0, finished.percentage, 0.0)
        val isbn = json.decodeFromString(serializer<Isbn>(), """{"isbn":"1"}""")
        assertFalse(isbn.isDebug)
        assertEquals(true, isbn.withBackup)
        // a missing required element is an error, not a default
        assertThrows(MissingFieldException::class.java) {
            // updatedAt is left out here. Unlike pageNumber it has no default, so decoding throws.
            json.decodeFromString(serializer<FinishedBookItemApi>(), """{"book":$bookJson,"createdAt":"a","rating":null}""")
        }
        assertThrows(MissingFieldException::class.java) {
            // Six of the seven days are missing from weekDayProgress. That throws even though
            // every top-level field is present.
            json.decodeFromString(serializer<UserStreakApi>(), """{"totalStreakDays":3,"weekDayProgress":{"monday":true},
                "currentWeekStart":"a","lastActiveDate":"b"}""")
        }
    }

    @Test
    fun routesRoundTrip() {
        val legal = `Screen$LongTextScreen`(LongTextType.LICENSES)
        val serializer = `Screen$LongTextScreen`.Companion.serializer() as KSerializer<`Screen$LongTextScreen`>
        // Navigation screens with arguments, one holding an enum and one a string and a flag, must
        // come back equal after encoding with the same Json.
        assertEquals(legal, json.decodeFromString(serializer, json.encodeToString(serializer, legal)))
        val add = `Screen$AddBookScreen`("9780441013593", true)
        val addSerializer = `Screen$AddBookScreen`.Companion.serializer() as KSerializer<`Screen$AddBookScreen`>
        assertEquals(add, json.decodeFromString(addSerializer, json.encodeToString(addSerializer, add)))
    }
}
