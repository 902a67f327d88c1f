// Stand-in for the sign-in server (the auth-bridge that AuthBridgeApi calls on the sign-in URL),
// the auth host's user-info call (AuthDeprecatedApi.getUserInfo) and billing's merged subscriptions
// (BillingDeprecatedApi), which can't be had here. It holds the users of
// stubs/server/data/account.json, issues one-time codes (kept here, where a test reads the code a
// user would get by SMS or e-mail), checks them and passwords, and keeps each user's sessions up to
// the session limit. Billing answers unpaid: a user has a subscription only after a test's own call
// to grantSubscription.
package stubs

import java.io.File
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import stubs.NewsServer.Companion.json

/** The state of the sign-in and billing stand-in. */
class AccountStandIn(private val dataFile: File) {

    class User(
        val uuid: String,
        val phone: String?,
        val email: String?,
        val password: String?,
        val name: String?,
        val sessions: MutableList<JsonObject>,
        val subscriptions: MutableList<JsonObject> = mutableListOf(),
    )

    /** One sign-in attempt, from PUT /sign on; its id travels in the X-Session-ID header. */
    class Flow(val id: String, val login: String, var user: User?) {
        var code: String? = null
        var codeIssuedAt = 0L
        var attemptsLeft = 0
        var codeChecked = false
    }

    private val data = Json.parseToJsonElement(dataFile.readText()).jsonObject
    val sessionLimit = data.getValue("session_limit").jsonPrimitive.int
    private val otpAttempts = data.getValue("otp_attempts").jsonPrimitive.int
    private val otpTtlSeconds = data.getValue("otp_ttl_seconds").jsonPrimitive.int
    private val random = Random()
    private var counter = 0

    val users = mutableListOf<User>()
    private val flows = ConcurrentHashMap<String, Flow>()

    /** The last code sent to each phone number or e-mail address. */
    private val sentCodes = ConcurrentHashMap<String, String>()

    init {
        reset()
    }

    /** Back to the users of the data file, with no sign-in under way and no code sent. */
    @Synchronized
    fun reset() {
        users.clear()
        flows.clear()
        sentCodes.clear()
        data.getValue("users").jsonArray.map { it.jsonObject }.forEach { user ->
            users += User(
                uuid = user.string("uuid")!!,
                phone = user.string("phone"),
                email = user.string("email"),
                password = user.string("password"),
                name = user.string("name"),
                sessions = user.getValue("sessions").jsonArray.map { it.jsonObject }.toMutableList(),
            )
        }
    }

    /** The one-time code last sent to [login] (a phone number in +7 form or an e-mail address). */
    fun codeSentTo(login: String): String? = sentCodes[login.lowercase()]

    fun user(login: String): User? = users.firstOrNull { it.phone == login || it.email.equals(login, ignoreCase = true) }

    /** A test's own call: the user with [email] has paid for [tariffPlan] (a Pro subscription) from now on. */
    @Synchronized
    fun grantSubscription(email: String, tariffPlan: String = "РБК Pro") {
        val now = System.currentTimeMillis() / 1000
        user(email)!!.subscriptions += buildJsonObject {
            put("autoRenewal", true)
            put("hasActiveServices", true)
            put("id", "sub-${++counter}")
            put("status", "active")
            put("inAppBundleId", JsonNull)
            put("inAppProductId", JsonNull)
            put("nameTariffPlan", tariffPlan)
            put("nextPaymentDate", now + 30 * 86_400)
            put("paidUpToDate", now + 30 * 86_400)
            put("platform", "auth")
            put("productIdent", "RBC_PRO")
            put("user", JsonNull)
            put("services", JsonArray(listOf(buildJsonObject {
                put("name", "pro")
                put("active", true)
                put("typeIdent", "pro")
                put("ident", 1)
            })))
        }
    }

    @Synchronized
    internal fun sign(login: String): Pair<Flow?, JsonObject> {
        val isPhone = PHONE.matches(login)
        if (!isPhone && !EMAIL.matches(login)) return null to answer(errors = listOf(error("invalid_format")))
        val flow = Flow("flow-${++counter}", login, user(login))
        flows[flow.id] = flow
        val user = flow.user
        val instruction = when {
            isPhone -> instruction(if (user != null) "phone_login_otp" else "phone_registration_otp", flow, issueCode(flow))
            user?.password != null -> instruction("password_login", flow, null)
            else -> instruction(if (user != null) "email_login_otp" else "email_registration_otp", flow, issueCode(flow))
        }
        return flow to answer(instructions = listOf(instruction))
    }

    /** PUT /sign/otp: a user who has a password asks for a code by e-mail instead. */
    @Synchronized
    internal fun allowEmailOtp(flowId: String?): JsonObject {
        val flow = flows[flowId] ?: return answer(errors = listOf(error("unauthorized")))
        if (flow.user?.email == null) return answer(errors = listOf(error("user_not_found")))
        return answer(instructions = listOf(instruction("email_login_otp", flow, issueCode(flow))))
    }

    /** A code (or, with [resend], a request for a new one) for the flow's login or registration. */
    @Synchronized
    internal fun bind(flowId: String?, code: String?, resend: Boolean, registration: Boolean): JsonObject {
        val flow = flows[flowId] ?: return answer(errors = listOf(error("unauthorized")))
        if (resend) {
            issueCode(flow)
            // The app reads the server's answer to a resend as an error it shows nothing for:
            // "invalid_otp" at login, "*_try_again" at registration.
            val answer = if (!registration) "invalid_otp" else if (PHONE.matches(flow.login)) "phone_try_again" else "email_try_again"
            return answer(errors = listOf(error(answer)))
        }
        val expected = flow.code
        return when {
            expected == null -> answer(errors = listOf(error("otp_expired")))
            System.currentTimeMillis() - flow.codeIssuedAt > otpTtlSeconds * 1000L -> answer(errors = listOf(error("otp_expired")))
            flow.attemptsLeft <= 0 -> answer(errors = listOf(error("attempts_exceeded")))
            code != expected -> {
                flow.attemptsLeft--
                answer(errors = listOf(error("invalid_otp")))
            }
            else -> {
                flow.code = null
                flow.codeChecked = true
                if (flow.user == null && registration) {
                    val phone = flow.login.takeIf { PHONE.matches(it) }
                    val user = User(java.util.UUID.randomUUID().toString(), phone, flow.login.takeIf { phone == null }, null, null, mutableListOf())
                    users += user
                    flow.user = user
                }
                finishSignIn(flow)
            }
        }
    }

    @Synchronized
    internal fun loginWithPassword(flowId: String?, password: String?): JsonObject {
        val flow = flows[flowId] ?: return answer(errors = listOf(error("unauthorized")))
        val user = flow.user
        if (user?.password == null || user.password != password) return answer(errors = listOf(error("invalid_credentials")))
        flow.codeChecked = true
        return finishSignIn(flow)
    }

    /** Closes the listed sessions of the user who is signing in, then lets them in if there is room. */
    @Synchronized
    internal fun deactivate(flowId: String?, sessionIds: List<String>): JsonObject {
        val flow = flows[flowId] ?: return answer(errors = listOf(error("unauthorized")))
        val user = flow.user
        if (!flow.codeChecked || user == null) return answer(errors = listOf(error("forbidden")))
        user.sessions.removeAll { it.string("sessionId") in sessionIds }
        return finishSignIn(flow)
    }

    @Synchronized
    internal fun logout(token: String?): JsonObject {
        val user = users.firstOrNull { user -> user.sessions.any { it.string("token") == token } }
            ?: return buildJsonObject {
                put("status", JsonNull)
                put("errors", JsonArray(listOf(error("unauthorized"))))
            }
        user.sessions.removeAll { it.string("token") == token }
        return buildJsonObject {
            put("status", "ok")
            put("errors", JsonNull)
        }
    }

    /** The user a session id (X-App-Session-Id) or token (X-App-Rat) belongs to. */
    @Synchronized
    internal fun userBy(key: String, value: String?): User? =
        users.firstOrNull { user -> value != null && user.sessions.any { it.string(key) == value } }

    private fun finishSignIn(flow: Flow): JsonObject {
        val user = flow.user!!
        if (user.sessions.size >= sessionLimit) {
            val sessions = user.sessions.map { JsonObject(it - "token") }
            return answer(instructions = listOf(buildJsonObject {
                instructionKeys(null, null, null, null, null, "session_limit_exceeded")
                put("sessions", JsonArray(sessions))
            }))
        }
        val session = buildJsonObject {
            put("sessionId", "session-${++counter}-${random.nextInt(1_000_000)}")
            put("token", "rat-${++counter}-${random.nextInt(1_000_000)}")
            put("icon", "Android")
            put("title", "Android")
            put("description", JsonNull)
            put("client", "РБК Новости")
            put("date", JsonNull)
        }
        user.sessions += session
        flows.remove(flow.id)
        return buildJsonObject {
            put("sessionId", session.getValue("sessionId"))
            put("token", session.getValue("token"))
            put("instructions", JsonNull)
            put("errors", JsonNull)
        }
    }

    private fun issueCode(flow: Flow): String {
        val code = (10_000 + random.nextInt(90_000)).toString()
        flow.code = code
        flow.codeIssuedAt = System.currentTimeMillis()
        flow.attemptsLeft = otpAttempts
        sentCodes[flow.login.lowercase()] = code
        return code
    }

    private fun instruction(name: String, flow: Flow, code: String?) = buildJsonObject {
        val phone = flow.login.takeIf { PHONE.matches(it) }
        instructionKeys(
            email = flow.user?.email ?: flow.login.takeIf { phone == null },
            mobile = phone,
            login = flow.login,
            ttl = otpTtlSeconds.takeIf { code != null },
            attempts = otpAttempts.takeIf { code != null },
            name = name,
        )
        put("sessions", JsonNull)
    }

    private fun kotlinx.serialization.json.JsonObjectBuilder.instructionKeys(
        email: String?, mobile: String?, login: String?, ttl: Int?, attempts: Int?, name: String,
    ) {
        put("email", email)
        put("mobile", mobile)
        put("login", login)
        put("ttl", ttl)
        put("attempts", attempts)
        put("name", name)
    }

    private fun error(code: String) = buildJsonObject {
        put("errMsg", code)
        put("code", code)
        put("field", JsonNull)
        put("exp", JsonNull)
        put("type", "error")
    }

    private fun answer(instructions: List<JsonObject>? = null, errors: List<JsonObject>? = null) = buildJsonObject {
        put("sessionId", JsonNull)
        put("token", JsonNull)
        put("instructions", instructions?.let(::JsonArray) ?: JsonNull)
        put("errors", errors?.let(::JsonArray) ?: JsonNull)
    }

    companion object {
        private val PHONE = Regex("""\+7\d{10}""")
        private val EMAIL = Regex("""[^@\s]+@[^@\s]+\.[a-zA-Z]{2,}""")
    }
}

private fun JsonObject.string(key: String) = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

private val accountStandIns = ConcurrentHashMap<NewsServer, AccountStandIn>()

/** The sign-in and billing stand-in of this server. */
val NewsServer.account: AccountStandIn get() = accountStandIns.getValue(this)

internal fun NewsServer.accountRoutes() {
    val account = AccountStandIn(File(dataDir, "account.json"))
    accountStandIns[this] = account
    fun body(request: NewsServer.Request): JsonObject =
        request.body.takeIf { it.isNotBlank() }?.let { Json.parseToJsonElement(it).jsonObject } ?: JsonObject(emptyMap())
    fun JsonObject.text(key: String) = string(key)
    fun flowId(request: NewsServer.Request) = request.headers["x-session-id"]
    fun answer(body: JsonElement) = json(body)

    // The auth-bridge (AuthBridgeApi): its paths are absolute, so they may come with or without
    // the sign-in URL's own prefix.
    route("PUT", "(/id)?/api/v2/sign") { r, _ ->
        val (flow, answer) = account.sign(body(r).text("login").orEmpty().trim())
        if (flow == null) NewsServer.Response(400, answer.toString())
        else NewsServer.Response(200, answer.toString(), headers = mapOf("X-Session-ID" to flow.id))
    }
    route("PUT", "(/id)?/api/v2/sign/otp") { r, _ -> answer(account.allowEmailOtp(flowId(r))) }
    post("(/id)?/api/v2/login/(sms|email)/bind") { r, m ->
        val channel = m.groupValues[2]
        val body = body(r)
        answer(account.bind(flowId(r), body.text("$channel-code"), body.text("$channel-send") != null, registration = false))
    }
    post("(/id)?/api/v2/reg/users") { r, _ ->
        val body = body(r)
        val code = body.text("sms_code") ?: body.text("email_code")
        val resend = body.text("sms_code_resend") != null || body.text("email_code_resend") != null
        answer(account.bind(flowId(r), code, resend, registration = true))
    }
    post("(/id)?/api/v2/login/password") { r, _ -> answer(account.loginWithPassword(flowId(r), body(r).text("password"))) }
    post("(/id)?/api/v2/users/sessions/deactivate") { r, _ ->
        answer(account.deactivate(flowId(r), body(r)["sessions"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content }))
    }
    post("(/id)?/api/v2/users/logout") { r, _ -> answer(account.logout(body(r).text("token"))) }

    // The auth host's user info (AuthDeprecatedApi.getUserInfo), by the session id of a sign-in.
    get("/auth/v2/billing/paywall/mobile/user/") { r, _ ->
        val user = account.userBy("sessionId", r.headers["x-app-session-id"])
            ?: return@get NewsServer.Response(401, """{"data":null}""")
        answer(buildJsonObject {
            put("data", buildJsonObject {
                put("provider", "rbcid")
                put("full_name", user.name)
                put("display_name", user.name)
                put("email", user.email)
                put("has_password", user.password != null)
                put("uuid", user.uuid)
            })
        })
    }

    // Billing (BillingDeprecatedApi): the subscriptions of the user whose token is X-App-Rat.
    get("/billing/v3/subscriptions_merged/") { r, _ ->
        val user = account.userBy("token", r.headers["x-app-rat"])
            ?: return@get NewsServer.Response(401, """{"rat":null,"receipt_rat":null}""")
        answer(buildJsonObject {
            put("rat", buildJsonObject { put("subscriptions", JsonArray(user.subscriptions.toList())) })
            put("receipt_rat", JsonNull)
        })
    }
}
