// Replacement of the AdFilter library's AdBlockClient (io.github.edsuns.adblockclient), which no
// registry serves; written from the app's callers. It parses a filter list (blocking rules, @@
// exceptions, || domain anchors, $options, ## and #@# element hiding, #?# extended CSS,
// #%#//scriptlet(...) rules) and matches request URLs against it. Its processed data is the list of
// the rules it understood, one a line.
package io.github.edsuns.adblockclient

import app.client.FilterClient

class AdBlockClient(private val clientId: String) : FilterClient {

    private class Domains(spec: List<String>) {
        val include = spec.filter { !it.startsWith("~") }
        val exclude = spec.filter { it.startsWith("~") }.map { it.substring(1) }
        fun applies(host: String) =
            (include.isEmpty() || include.any { matchesDomain(host, it) }) && exclude.none { matchesDomain(host, it) }
    }

    private class NetRule(
        val text: String, val regex: Regex, val domains: Domains, val thirdParty: Boolean?,
        val types: Set<String>, val notTypes: Set<String>, val important: Boolean, val document: Boolean,
    ) {
        fun matches(url: String, docHost: String, third: Boolean, type: String) =
            (thirdParty == null || thirdParty == third) && (types.isEmpty() || type in types) &&
                type !in notTypes && domains.applies(docHost) && regex.containsMatchIn(url)
    }

    private class CosmeticRule(val kind: String, val value: String, val domains: Domains, val exception: Boolean)

    private val blocking = ArrayList<NetRule>()
    private val exceptions = ArrayList<NetRule>()
    private val cosmetic = ArrayList<CosmeticRule>()
    private val accepted = ArrayList<String>()
    private var genericHiding = true

    val rulesCount: Int get() = accepted.size

    override fun getId(): String = clientId

    /** Parses the text of a filter list; comments and rules it does not support are left out. */
    fun loadBasicData(text: String) {
        for (raw in text.lines()) {
            val line = raw.trim()
            if (parse(line)) accepted += line
        }
    }

    /** The processed data that the installation writes and [h] reads back. */
    fun getProcessedData(): ByteArray = accepted.joinToString("\n").toByteArray()

    /** loadProcessedData. */
    fun h(data: ByteArray) = loadBasicData(String(data))

    /** Whether generic element-hiding rules (## without domains) apply. */
    fun j(enabled: Boolean) {
        genericHiding = enabled
    }

    /** Element-hiding selectors (## rules) for the page. */
    fun a(documentUrl: String) = cosmeticFor(HIDE, documentUrl)

    /** Extended CSS selectors (#?# rules) for the page. */
    fun c(documentUrl: String) = cosmeticFor(EXTENDED, documentUrl)

    /** Scriptlets for the page: the text inside the brackets of each #%#//scriptlet(...) rule. */
    fun f(documentUrl: String) = cosmeticFor(SCRIPTLET, documentUrl)

    private fun cosmeticFor(kind: String, documentUrl: String): Array<String> {
        val host = hostOf(documentUrl)
        val applying = cosmetic.filter {
            it.kind == kind && it.domains.applies(host) &&
                (it.exception || genericHiding || kind != HIDE || it.domains.include.isNotEmpty())
        }
        val excepted = applying.filter { it.exception }.map { it.value }.toSet()
        return applying.filter { !it.exception && it.value !in excepted }.map { it.value }.distinct().toTypedArray()
    }

    private fun parse(line: String): Boolean {
        if (line.isEmpty() || line.startsWith("!") || line.startsWith("[")) return false
        val cosmeticMatch = COSMETIC.matchEntire(line)
        if (cosmeticMatch != null) {
            val (domains, marker, body) = cosmeticMatch.destructured
            val kind = marker.replace("@", "")
            val value = when {
                kind == EXTENDED -> body
                // A hiding selector with braces would inject its own CSS.
                kind == HIDE && !body.contains('{') && !body.contains('}') -> body
                kind == SCRIPTLET && body.startsWith("//scriptlet(") && body.endsWith(")") ->
                    body.substring(12, body.length - 1)
                else -> return false
            }
            cosmetic += CosmeticRule(kind, value, Domains(split(domains, ',')), marker.contains('@'))
            return true
        }
        val exception = line.startsWith("@@")
        var pattern = if (exception) line.substring(2) else line
        var options = emptyList<String>()
        val dollar = pattern.lastIndexOf('$')
        if (dollar >= 0 && OPTIONS.matches(pattern.substring(dollar + 1))) {
            options = split(pattern.substring(dollar + 1), ',')
            pattern = pattern.substring(0, dollar)
        }
        var domains = emptyList<String>()
        var third: Boolean? = null
        var matchCase = false
        var important = false
        var document = false
        val types = HashSet<String>()
        val notTypes = HashSet<String>()
        for (option in options) {
            val name = option.substringBefore('=').lowercase()
            when {
                name == "domain" -> domains = split(option.substringAfter('='), '|')
                name in setOf("third-party", "3p", "~first-party", "~1p") -> third = true
                name in setOf("~third-party", "~3p", "first-party", "1p") -> third = false
                name == "match-case" -> matchCase = true
                name == "important" -> important = true
                name == "document" || name == "doc" -> document = true
                name.removePrefix("~") in TYPES ->
                    (if (name.startsWith("~")) notTypes else types) += TYPES.getValue(name.removePrefix("~"))
                // Options that rewrite content (redirect, csp, removeparam...) are not supported.
                else -> return false
            }
        }
        // Blocking whole pages is not done; a $document exception allows everything on the page.
        if (document && !exception) return false
        val regex = try { toRegex(pattern, matchCase) } catch (e: IllegalArgumentException) { return false }
        (if (exception) exceptions else blocking) +=
            NetRule(line, regex, Domains(domains), third, types, notTypes, important, document)
        return true
    }

    companion object {
        const val HIDE = "##"
        const val EXTENDED = "#?#"
        const val SCRIPTLET = "#%#"
        private val COSMETIC = Regex("^([^\\s/|#@$]*)(#@?[?%$]*#)(.+)$")
        private val OPTIONS = Regex("^[\\w~=|.,*-]+$")
        private val TYPES = mapOf(
            "script" to "script", "image" to "image", "stylesheet" to "stylesheet", "css" to "stylesheet",
            "xmlhttprequest" to "xhr", "xhr" to "xhr", "subdocument" to "subdocument", "frame" to "subdocument",
            "font" to "font", "media" to "media", "object" to "object", "ping" to "ping",
            "websocket" to "websocket", "other" to "other",
        )

        /**
         * The rule that blocks a request for url made by the page documentUrl, or null when no rule
         * does or an exception of any of the clients lets it through ($important rules win).
         */
        @JvmStatic
        fun shouldBlock(clients: List<AdBlockClient>, url: String, documentUrl: String, type: String): String? {
            val docHost = hostOf(documentUrl)
            val third = baseDomain(hostOf(url)) != baseDomain(docHost)
            val pageAllowed = clients.any { client ->
                client.exceptions.any { it.document && it.domains.applies(docHost) && it.regex.containsMatchIn(documentUrl) }
            }
            if (pageAllowed) return null
            var found: NetRule? = null
            for (client in clients) for (rule in client.blocking) {
                if (rule.matches(url, docHost, third, type)) {
                    if (rule.important) return rule.text
                    if (found == null) found = rule
                }
            }
            if (found == null) return null
            val excepted = clients.any { client -> client.exceptions.any { !it.document && it.matches(url, docHost, third, type) } }
            return if (excepted) null else found.text
        }

        /** The resource type of a request, from the file extension of its URL or its Accept header. */
        @JvmStatic
        fun typeOf(url: String, accept: String?): String {
            val path = url.substringAfter("://").substringAfter('/', "").substringBefore('?').substringBefore('#')
            return when (path.substringAfterLast('.', "").lowercase()) {
                "js", "mjs" -> "script"
                "css" -> "stylesheet"
                "png", "jpg", "jpeg", "gif", "webp", "svg", "ico", "bmp", "avif" -> "image"
                "woff", "woff2", "ttf", "otf", "eot" -> "font"
                "mp4", "webm", "mp3", "m3u8", "ogg", "wav" -> "media"
                else -> when {
                    accept == null -> "other"
                    accept.startsWith("text/css") -> "stylesheet"
                    accept.startsWith("image/") -> "image"
                    accept.startsWith("text/html") -> "subdocument"
                    else -> "other"
                }
            }
        }

        @JvmStatic
        fun hostOf(url: String): String = url.substringAfter("://", "").substringBefore('/').substringBefore('?')
            .substringBefore('#').substringAfterLast('@').substringBefore(':').lowercase()

        private fun baseDomain(host: String): String {
            val labels = host.split('.')
            if (labels.size <= 2) return host
            // Second-level registries such as co.uk or com.au keep three labels.
            val keep = if (labels.last().length == 2 && labels[labels.size - 2].length <= 3) 3 else 2
            return labels.takeLast(keep).joinToString(".")
        }

        private fun matchesDomain(host: String, domain: String): Boolean {
            val d = domain.lowercase()
            if (d.endsWith(".*")) return host.startsWith(d.dropLast(1)) || host.contains("." + d.dropLast(1))
            return host == d || host.endsWith(".$d")
        }

        private fun split(text: String, separator: Char) = text.split(separator).map { it.trim() }.filter { it.isNotEmpty() }

        private fun toRegex(pattern: String, matchCase: Boolean): Regex {
            val options = if (matchCase) emptySet() else setOf(RegexOption.IGNORE_CASE)
            if (pattern.length > 2 && pattern.startsWith("/") && pattern.endsWith("/")) {
                return Regex(pattern.substring(1, pattern.length - 1), options)
            }
            val sb = StringBuilder()
            var rest = pattern
            if (rest.startsWith("||")) {
                sb.append("^[a-z][a-z0-9+.-]*://([^/?#]*\\.)?")
                rest = rest.substring(2)
            } else if (rest.startsWith("|")) {
                sb.append('^')
                rest = rest.substring(1)
            }
            val endAnchor = rest.endsWith("|")
            if (endAnchor) rest = rest.dropLast(1)
            for (ch in rest) {
                sb.append(
                    when {
                        ch == '*' -> ".*"
                        ch == '^' -> "([^\\w.%-]|$)"
                        ch.isLetterOrDigit() -> ch.toString()
                        else -> "\\" + ch
                    }
                )
            }
            if (endAnchor) sb.append('$')
            return Regex(sb.toString(), options)
        }
    }
}
