package com.belvetec.ang.viewmodel

import org.json.JSONObject

/**
 * One network of the list, with its fields as the add dialog gives them.
 */
data class NetworkList(
    val name: String,
    val remarks: String,
    val address: String,
    val port: String,
    val id: String,
    val tls: Boolean,
    val alterId: String,
    val host: String,
    val network: String,
    val path: String,
    val flag: Boolean,
    val sni: String,
    val alias: String,
    val alpn: String,
    val allowInsecure: Boolean,
    val extra: String,
    val headerType: String?,
    val headerPath: String?,
    val headerHost: String?
)

/**
 * Encodes a network as a JSON object keyed by its field names.
 */
class NetworkEncoder {
    /**
     * Keys match the field names. tls, flag and allowInsecure stay JSON booleans, while port and
     * alterId stay strings.
     */
    fun encode(n: NetworkList) = JSONObject(
        mapOf(
            "name" to n.name, "remarks" to n.remarks, "address" to n.address, "port" to n.port, "id" to n.id,
            "tls" to n.tls, "alterId" to n.alterId, "host" to n.host, "network" to n.network, "path" to n.path,
            "flag" to n.flag, "sni" to n.sni, "alias" to n.alias, "alpn" to n.alpn, "allowInsecure" to n.allowInsecure,
            "extra" to n.extra, "headerType" to n.headerType, "headerPath" to n.headerPath, "headerHost" to n.headerHost
        )
    )
}
