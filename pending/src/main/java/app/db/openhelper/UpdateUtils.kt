package app.db.openhelper

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.serialization.kotlinx.json.json
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import kotlinx.serialization.json.Json
import Q5.ResourceId
import Z5.o_2

/**
 * A single process-wide instance. Its vars are shared by every caller and are read and written
 * without synchronization.
 */
object UpdateUtils {

    /**
     * Held weakly, so this reference does not keep its target alive. Callers must allow for get()
     * returning null once the target is collected.
     */
    var contextRef: WeakReference<*>? = null

    /**
     * Held strongly for as long as this object lives, so whatever is stored here is never
     * collected while it is set. An activity stored here would stay in memory after it closes.
     */
    var appContext: Context? = null

    /**
     * Fetches all releases from a GitLab repository.
     */
    suspend fun fetchGitLabReleases(repoId: String): List<GitLabRelease> {
        // A new client with its own JSON settings is built on every call, so this configuration
        // applies only to this request.
        val client = HttpClient {
            install(ContentNegotiation) {
                // Fields in the response that GitLabRelease does not declare are skipped rather
                // than failing the decode.
                json(Json { ignoreUnknownKeys = true })
            }
        }
        // repoId goes into the path as given. It must be the numeric project id or an already
        // URL-encoded path such as group%2Fproject. Connection and decoding errors are thrown to
        // the caller of this suspend function.
        return o_2.x0(
            client
                .get("https://gitlab.com/api/v4/projects/$repoId/releases")
                .body<List<GitLabRelease>>()
        )
    }
    fun installLogFilter() {
        val logger = S5.a_2()
        Pattern.compile("(\\$\\d+)+$")
        // Appends the new logger to a copy of the shared logger list and swaps the copy in.
        val loggers = S5.c_2.a
        val index = loggers.b()
        // The capacity is one more than the value read for the insert position.
        val updated = ArrayList<Any?>(loggers.b() + 1)
        // The entries go into a new list rather than the shared one, so code still reading the old
        // list does not see it change while it reads.
        updated.addAll(loggers)
        // ArrayList.add throws IndexOutOfBoundsException if index is greater than the number of
        // entries just copied.
        updated.add(index, logger)
        (loggers.L as I0.e_2).e = updated
    }
    /**
     * Part counts are not padded, so "1.2" gives two parts and "1.2.0" gives three; anything
     * comparing the lists must handle the lengths differing.
     */
    fun parseVersionParts(v: String): List<Int> {
        // trimStart removes every leading 'v', and any part that is not a plain Int becomes 0. So
        // "v1.2.3" gives [1, 2, 3], "1.2.3-beta" gives [1, 2, 0], "" gives [0], and a part past
        // Int.MAX_VALUE such as "99999999999" also gives 0.
        return v.trimStart('v').split(".").map { it.toIntOrNull() ?: 0 }
    }



    // Resource handles; each name carries the low bits of its resource id.
    val resource001B = ResourceId(2131689499)
    /**
     * Each value is 0x7F0F0000 plus the suffix in its name. For example, 2131689500 = 2131689472 +
     * 28 = 0x7F0F001C. Keep the name and the number in step when adding or changing an entry.
     */
    val resource001C = ResourceId(2131689500)
    val resource001D = ResourceId(2131689501)
    val resource001E = ResourceId(2131689502)
    val resource001F = ResourceId(2131689503)
    val resource0020 = ResourceId(2131689504)
    val resource0022 = ResourceId(2131689506)
    val resource0023 = ResourceId(2131689507)
    val resource0024 = ResourceId(2131689508)
    val resource0025 = ResourceId(2131689509)
    val resource0026 = ResourceId(2131689510)
    val resource0029 = ResourceId(2131689513)
    val resource002A = ResourceId(2131689514)
    val resource002B = ResourceId(2131689515)
    val resource002C = ResourceId(2131689516)
    val resource002D = ResourceId(2131689517)
    val resource002E = ResourceId(2131689518)
    val resource002F = ResourceId(2131689519)
    val resource0030 = ResourceId(2131689520)
    val resource0031 = ResourceId(2131689521)
    val resource0032 = ResourceId(2131689522)
    val resource0033 = ResourceId(2131689523)
    val resource0034 = ResourceId(2131689524)
    val resource0035 = ResourceId(2131689525)
    val resource0036 = ResourceId(2131689526)
    val resource0037 = ResourceId(2131689527)
    val resource0038 = ResourceId(2131689528)
    val resource0039 = ResourceId(2131689529)
    val resource003A = ResourceId(2131689530)
    val resource003B = ResourceId(2131689531)
    val resource003E = ResourceId(2131689534)
    val resource003F = ResourceId(2131689535)
    val resource0040 = ResourceId(2131689536)
    val resource0041 = ResourceId(2131689537)
    val resource0042 = ResourceId(2131689538)
    val resource0043 = ResourceId(2131689539)
    val resource0045 = ResourceId(2131689541)
    val resource0046 = ResourceId(2131689542)
    val resource0048 = ResourceId(2131689544)
    val resource0049 = ResourceId(2131689545)
    val resource004A = ResourceId(2131689546)
    val resource004B = ResourceId(2131689547)
    val resource004C = ResourceId(2131689548)
    val resource004D = ResourceId(2131689549)
    val resource004E = ResourceId(2131689550)
    val resource004F = ResourceId(2131689551)
    val resource0050 = ResourceId(2131689552)
    val resource0051 = ResourceId(2131689553)
    val resource0053 = ResourceId(2131689555)
    /**
     * 0x0053 is declared before 0x0052. Each value still matches its own name: 2131689555 -
     * 2131689472 = 83 = 0x53.
     */
    val resource0052 = ResourceId(2131689554)
    val resource0054 = ResourceId(2131689556)
    val resource0055 = ResourceId(2131689557)
    val resource0056 = ResourceId(2131689558)
    val resource0058 = ResourceId(2131689560)
    val resource0059 = ResourceId(2131689561)
    val resource005A = ResourceId(2131689562)
    val resource005B = ResourceId(2131689563)
    val resource005C = ResourceId(2131689564)
    val resource005D = ResourceId(2131689565)
    val resource005F = ResourceId(2131689567)
    val resource005E = ResourceId(2131689566)
    /**
     * Declarations are not in id order, and the suffixes have gaps (0x005F jumps to 0x006C here).
     * Look each name up by its suffix rather than counting from the line above.
     */
    val resource006C = ResourceId(2131689580)
    val resource006F = ResourceId(2131689583)
    val resource0071 = ResourceId(2131689585)
    val resource0072 = ResourceId(2131689586)
    val resource0073 = ResourceId(2131689587)
    val resource0061 = ResourceId(2131689569)
    val resource0062 = ResourceId(2131689570)
    val resource0063 = ResourceId(2131689571)
    val resource0064 = ResourceId(2131689572)
    val resource0065 = ResourceId(2131689573)
    val resource0066 = ResourceId(2131689574)
    val resource0067 = ResourceId(2131689575)
    val resource0068 = ResourceId(2131689576)
    val resource0069 = ResourceId(2131689577)
    val resource006A = ResourceId(2131689578)
    val resource0074 = ResourceId(2131689588)
    val resource0075 = ResourceId(2131689589)
    val resource0076 = ResourceId(2131689590)
    val resource0077 = ResourceId(2131689591)
    val resource0078 = ResourceId(2131689592)
    val resource00AF = ResourceId(2131689647)
    val resource00B0 = ResourceId(2131689648)
    val resource00B2 = ResourceId(2131689650)
    val resource00B1 = ResourceId(2131689649)
    val resource00B3 = ResourceId(2131689651)
    val resource00B4 = ResourceId(2131689652)
    val resource0087 = ResourceId(2131689607)
    val resource0088 = ResourceId(2131689608)
    val resource0086 = ResourceId(2131689606)
    val resource0085 = ResourceId(2131689605)
    val resource0089 = ResourceId(2131689609)
    val resource008A = ResourceId(2131689610)
    val resource008B = ResourceId(2131689611)
    val resource008C = ResourceId(2131689612)
    val resource008D = ResourceId(2131689613)
    val resource008E = ResourceId(2131689614)
    val resource008F = ResourceId(2131689615)
    val resource0090 = ResourceId(2131689616)
    val resource0091 = ResourceId(2131689617)
    val resource0092 = ResourceId(2131689618)
    val resource0094 = ResourceId(2131689620)
    val resource0095 = ResourceId(2131689621)
    val resource0096 = ResourceId(2131689622)
    val resource0097 = ResourceId(2131689623)
    val resource0098 = ResourceId(2131689624)
    val resource0099 = ResourceId(2131689625)
    val resource009B = ResourceId(2131689627)
    val resource00A0 = ResourceId(2131689632)
    val resource00A1 = ResourceId(2131689633)
    val resource00A2 = ResourceId(2131689634)
    val resource00A3 = ResourceId(2131689635)
    val resource00A5 = ResourceId(2131689637)
    val resource00A6 = ResourceId(2131689638)
    val resource00A7 = ResourceId(2131689639)
    val resource00A8 = ResourceId(2131689640)
    val resource00A9 = ResourceId(2131689641)
    val resource00AA = ResourceId(2131689642)
    val resource00AB = ResourceId(2131689643)
    val resource00B9 = ResourceId(2131689657)
    val resource00BA = ResourceId(2131689658)
    val resource00BF = ResourceId(2131689663)
    val resource00BE = ResourceId(2131689662)
    val resource00BD = ResourceId(2131689661)
    val resource00BC = ResourceId(2131689660)
    val resource00BB = ResourceId(2131689659)
    val resource00C0 = ResourceId(2131689664)
    val resource00C1 = ResourceId(2131689665)
    val resource00C2 = ResourceId(2131689666)
    val resource00C3 = ResourceId(2131689667)
    val resource00C4 = ResourceId(2131689668)
    val resource00C5 = ResourceId(2131689669)
    val resource00C6 = ResourceId(2131689670)
    val resource00C7 = ResourceId(2131689671)
    val resource00C9 = ResourceId(2131689673)
    val resource00CA = ResourceId(2131689674)
    val resource00CB = ResourceId(2131689675)
    val resource00CC = ResourceId(2131689676)
    val resource00CD = ResourceId(2131689677)
    val resource00CE = ResourceId(2131689678)
    val resource00CF = ResourceId(2131689679)
    val resource00D0 = ResourceId(2131689680)
    val resource00D1 = ResourceId(2131689681)
    val resource00D2 = ResourceId(2131689682)
    val resource00D3 = ResourceId(2131689683)
    val resource00D4 = ResourceId(2131689684)
    val resource00D5 = ResourceId(2131689685)
    val resource00D6 = ResourceId(2131689686)
    val resource00D7 = ResourceId(2131689687)
    val resource00D8 = ResourceId(2131689688)
    val resource00D9 = ResourceId(2131689689)
    val resource00DA = ResourceId(2131689690)
    val resource00DB = ResourceId(2131689691)
    val resource00DC = ResourceId(2131689692)
    val resource00DD = ResourceId(2131689693)
    val resource00DE = ResourceId(2131689694)
    val resource00DF = ResourceId(2131689695)
    val resource00E0 = ResourceId(2131689696)
    val resource00E1 = ResourceId(2131689697)
    val resource00E2 = ResourceId(2131689698)
    val resource00E3 = ResourceId(2131689699)
    val resource00E4 = ResourceId(2131689700)
    val resource00E5 = ResourceId(2131689701)
    val resource00E6 = ResourceId(2131689702)
    val resource00E7 = ResourceId(2131689703)
    val resource00E8 = ResourceId(2131689704)
    val resource00E9 = ResourceId(2131689705)
    val resource00EA = ResourceId(2131689706)
    val resource00EB = ResourceId(2131689707)
    val resource00EC = ResourceId(2131689708)
    val resource00ED = ResourceId(2131689709)
    val resource00EE = ResourceId(2131689710)
    val resource00EF = ResourceId(2131689711)
    val resource00F0 = ResourceId(2131689712)
    val resource00F1 = ResourceId(2131689713)
    val resource00F2 = ResourceId(2131689714)
    val resource00F9 = ResourceId(2131689721)
    val resource00FA = ResourceId(2131689722)
    val resource00FB = ResourceId(2131689723)
    val resource00FC = ResourceId(2131689724)
    val resource00FD = ResourceId(2131689725)
    val resource00FE = ResourceId(2131689726)
    val resource00FF = ResourceId(2131689727)
    val resource0100 = ResourceId(2131689728)
    val resource0101 = ResourceId(2131689729)
    val resource0102 = ResourceId(2131689730)
    val resource0103 = ResourceId(2131689731)
    val resource0104 = ResourceId(2131689732)
    val resource0105 = ResourceId(2131689733)
    val resource0106 = ResourceId(2131689734)
    val resource0109 = ResourceId(2131689737)
    val resource0107 = ResourceId(2131689735)
    val resource0108 = ResourceId(2131689736)
    val resource010A = ResourceId(2131689738)
    val resource010B = ResourceId(2131689739)
    val resource010C = ResourceId(2131689740)
    val resource010D = ResourceId(2131689741)
    val resource010E = ResourceId(2131689742)
    val resource010F = ResourceId(2131689743)
    val resource0110 = ResourceId(2131689744)
    val resource0111 = ResourceId(2131689745)
    val resource0112 = ResourceId(2131689746)
    val resource0113 = ResourceId(2131689747)
    val resource0114 = ResourceId(2131689748)
    val resource0115 = ResourceId(2131689749)
    val resource0116 = ResourceId(2131689750)
    val resource0163 = ResourceId(2131689827)
    val resource0162 = ResourceId(2131689826)
    val resource0161 = ResourceId(2131689825)
    val resource015F = ResourceId(2131689823)
    val resource0160 = ResourceId(2131689824)
    val resource015E = ResourceId(2131689822)
    val resource0164 = ResourceId(2131689828)
    val resource015D = ResourceId(2131689821)
    val resource0170 = ResourceId(2131689840)
    val resource016E = ResourceId(2131689838)
    val resource016F = ResourceId(2131689839)
    val resource016C = ResourceId(2131689836)
    val resource0168 = ResourceId(2131689832)
    val resource016D = ResourceId(2131689837)
    val resource0169 = ResourceId(2131689833)
    val resource016A = ResourceId(2131689834)
    val resource0166 = ResourceId(2131689830)
    val resource016B = ResourceId(2131689835)
    val resource0167 = ResourceId(2131689831)
    val resource0165 = ResourceId(2131689829)
    val resource0172 = ResourceId(2131689842)
    val resource0171 = ResourceId(2131689841)
    val resource0174 = ResourceId(2131689844)
    val resource0173 = ResourceId(2131689843)
    val resource0176 = ResourceId(2131689846)
    val resource0175 = ResourceId(2131689845)
    val resource0179 = ResourceId(2131689849)
    val resource017A = ResourceId(2131689850)
    val resource017C = ResourceId(2131689852)
    val resource0178 = ResourceId(2131689848)
    val resource0177 = ResourceId(2131689847)
    val resource0183 = ResourceId(2131689859)
    val resource0184 = ResourceId(2131689860)
    val resource0185 = ResourceId(2131689861)
    val resource0186 = ResourceId(2131689862)
    val resource0187 = ResourceId(2131689863)
    val resource0188 = ResourceId(2131689864)
    val resource0189 = ResourceId(2131689865)
    val resource018A = ResourceId(2131689866)
    val resource018B = ResourceId(2131689867)
    val resource018C = ResourceId(2131689868)
    val resource018D = ResourceId(2131689869)
    val resource018E = ResourceId(2131689870)
    val resource018F = ResourceId(2131689871)
    val resource0190 = ResourceId(2131689872)
    val resource0191 = ResourceId(2131689873)
    val resource0192 = ResourceId(2131689874)
    val resource0195 = ResourceId(2131689877)
    val resource0196 = ResourceId(2131689878)
    val resource0197 = ResourceId(2131689879)
    val resource0198 = ResourceId(2131689880)
    val resource0180 = ResourceId(2131689856)
    val resource0181 = ResourceId(2131689857)
    val resource019B = ResourceId(2131689883)
    val resource019C = ResourceId(2131689884)
    val resource019D = ResourceId(2131689885)
    val resource019E = ResourceId(2131689886)
    val resource019F = ResourceId(2131689887)
    val resource01A0 = ResourceId(2131689888)
    val resource01A1 = ResourceId(2131689889)
    val resource01A2 = ResourceId(2131689890)
    val resource01A3 = ResourceId(2131689891)
    val resource01A4 = ResourceId(2131689892)
    val resource01A5 = ResourceId(2131689893)
    val resource01A6 = ResourceId(2131689894)
    val resource01A7 = ResourceId(2131689895)
    val resource01A8 = ResourceId(2131689896)
    val resource01A9 = ResourceId(2131689897)
    val resource01AA = ResourceId(2131689898)
    val resource01AB = ResourceId(2131689899)
    val resource01AC = ResourceId(2131689900)
    val resource01AD = ResourceId(2131689901)
    val resource01AE = ResourceId(2131689902)
    val resource01B0 = ResourceId(2131689904)
    val resource01B1 = ResourceId(2131689905)
    val resource01B5 = ResourceId(2131689909)
    val resource01B6 = ResourceId(2131689910)
    val resource01B7 = ResourceId(2131689911)
    val resource01B8 = ResourceId(2131689912)
    val resource01B9 = ResourceId(2131689913)
    val resource01BA = ResourceId(2131689914)
    val resource01BB = ResourceId(2131689915)
    val resource01BC = ResourceId(2131689916)
    val resource01BD = ResourceId(2131689917)
    val resource01C9 = ResourceId(2131689929)
    val resource01BF = ResourceId(2131689919)
    val resource01C8 = ResourceId(2131689928)
    val resource01C4 = ResourceId(2131689924)
    val resource01C0 = ResourceId(2131689920)
    val resource01C1 = ResourceId(2131689921)
    val resource01C7 = ResourceId(2131689927)
    val resource01CA = ResourceId(2131689930)
    val resource01C2 = ResourceId(2131689922)
    val resource01C3 = ResourceId(2131689923)
    val resource01C6 = ResourceId(2131689926)
    val resource01C5 = ResourceId(2131689925)
    val resource01CC = ResourceId(2131689932)
    val resource01CD = ResourceId(2131689933)
    val resource01CF = ResourceId(2131689935)
    val resource01D4 = ResourceId(2131689940)
    val resource01D6 = ResourceId(2131689942)
    val resource01D7 = ResourceId(2131689943)
    val resource01D5 = ResourceId(2131689941)
    val resource01BE = ResourceId(2131689918)
    val resource01D8 = ResourceId(2131689944)
    val resource01E6 = ResourceId(2131689958)
    val resource01E5 = ResourceId(2131689957)
    val resource01E3 = ResourceId(2131689955)
    val resource01E4 = ResourceId(2131689956)
    /**
     * This entry sits out of sequence at the end: 2131689602 - 2131689472 = 130 = 0x82.
     */
    val resource0082 = ResourceId(2131689602)



    /**
     * The arguments are named, so each number is bound to its field whatever order SemVersion
     * declares them in. The property name repeats the three parts, so change both together.
     */
    val version1_2_0 = SemVersion (   major       =1, minor=     2, patch = 0)
    val version2_3_1 = SemVersion(      major       =2,minor        =3, patch =1)
    val version3_4_2=SemVersion (major=3 ,minor =4, patch = 2)
}
