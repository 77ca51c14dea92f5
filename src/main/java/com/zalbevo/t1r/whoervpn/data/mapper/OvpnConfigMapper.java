/*
 * Assembles OpenVPN config text from stored hosts and certificates. The text runs in this order:
 * remote lines, a port line, the options tail, and then the ca, cert, key and tls-auth blocks,
 * each wrapped in its tag.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import com.zalbevo.t1r.whoervpn.data.model.openvpn.OvpnDbCertsModel;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OvpnDbHostModel;

import java.util.List;

import javax.inject.Inject;

public class OvpnConfigMapper {

    private static final String REMOTE_RANDOM = "remote-random";

    @Inject
    public OvpnConfigMapper(){}

    /**
     * With hosts a:1194 and b:443, the output starts with remote a, remote b and port 1194, each
     * on its own line, followed by the options from remote-random onward. No separator is added
     * between the options and the ca tag.
     */
    public String map(List<OvpnDbHostModel> hosts, OvpnDbCertsModel certs) {
        return hostsString(hosts) +
                substringOptions(certs.getOptions()) +
                "<ca>"  +
                nl() +
                certs.getCa() +
                nl() +
                "</ca>" +
                nl() +
                "<cert>" +
                nl() +
                certs.getCert() +
                nl() +
                "</cert>" +
                nl() +
                "<key>" +
                nl() +
                certs.getKey() +
                nl() +
                "</key>" +
                nl() +
                "<tls-auth>" +
                nl() +
                certs.getTlsAuth() +
                nl() +
                "</tls-auth>" +
                nl();
    }

    private String hostsString(List<OvpnDbHostModel> hosts) {
        StringBuilder builder = new StringBuilder();

        for (OvpnDbHostModel host : hosts) {
            builder.append("remote ")
                    .append(host.getHost())
                    .append(nl());
        }

        // Only the first host's port is written, so it applies to every remote line. With no
        // hosts, neither remote nor port lines appear.
        if (hosts.size() > 0) {
            builder.append("port ")
                    .append(hosts.get(0).getPort())
                    .append(nl());
        }

        return builder.toString();
    }

    /**
     * Precondition: options must contain remote-random. Otherwise lastIndexOf returns -1 and
     * substring(-1) throws StringIndexOutOfBoundsException. Everything before the last occurrence
     * is dropped.
     */
    private String substringOptions(String options) {
        int index = options.lastIndexOf(REMOTE_RANDOM);
        return options.substring(index);
    }

    private String nl(){
        return System.getProperty("line.separator");
    }

}
