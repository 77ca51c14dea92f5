/*
 * Converts a network OpenVPN server listing into rows for storage: one certificate row, one row
 * per host and one row per country. Hosts and countries both come from a map keyed by country ISO
 * code, whose values hold the country name and that country's host list. In certificate and
 * options text, each \n is turned into the platform line separator before storage.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import com.zalbevo.t1r.whoervpn.data.model.openvpn.OpenVPNCertsNWModel;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OpenVPNCountryDbModel;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OpenVPNHostNWModel;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OpenVPNServerNWModel;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OvpnDbCertsModel;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OvpnDbHostModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OvpnDbMapper {

    @Inject
    public OvpnDbMapper() {
    }

    /**
     * All five strings must be non-null, because replaceNewLine calls replace on each of them.
     */
    public OvpnDbCertsModel mapCert(OpenVPNCertsNWModel openVPNCertsNWModel,
                                           String options) {
        OvpnDbCertsModel ovpnDbCertsModel = new OvpnDbCertsModel();
        ovpnDbCertsModel.setCa(replaceNewLine(openVPNCertsNWModel.getCa()));
        ovpnDbCertsModel.setCert(replaceNewLine(openVPNCertsNWModel.getCert()));
        ovpnDbCertsModel.setKey(replaceNewLine(openVPNCertsNWModel.getKey()));
        ovpnDbCertsModel.setTlsAuth(replaceNewLine(openVPNCertsNWModel.getTlsAuth()));
        ovpnDbCertsModel.setOptions(replaceNewLine(options));
        return ovpnDbCertsModel;
    }

    /**
     * Flattens the map: a country with three hosts yields three rows sharing its ISO code and
     * name, and a country with no hosts yields none. Row order follows the map's iteration order.
     */
    public List<OvpnDbHostModel> mapHosts(Map<String, OpenVPNServerNWModel> serverHosts) {
        List<OvpnDbHostModel> ovpnDbHosts = new ArrayList<>();

        for (Map.Entry<String, OpenVPNServerNWModel> serverModelEntry : serverHosts.entrySet()) {
            String countryIso = serverModelEntry.getKey();
            String countryName = serverModelEntry.getValue().getCountryName();

            for (OpenVPNHostNWModel host : serverModelEntry.getValue().getHosts()) {
                OvpnDbHostModel ovpnDbHostModel = new OvpnDbHostModel();
                ovpnDbHostModel.setCountryIso(countryIso);
                ovpnDbHostModel.setCountryName(countryName);
                ovpnDbHostModel.setHost(host.getHost());
                ovpnDbHostModel.setPort(host.getPort());
                ovpnDbHosts.add(ovpnDbHostModel);
            }
        }

        return ovpnDbHosts;
    }

    public List<OpenVPNCountryDbModel> mapCountries(Map<String, OpenVPNServerNWModel> serverHosts) {
        List<OpenVPNCountryDbModel> ovpnCountryModels = new ArrayList<>();
        // Counts entries in iteration order, so with three entries the countries get 0, 1 and 2,
        // whatever their ISO codes or host counts.
        int countryOrder = 0;
        for (Map.Entry<String, OpenVPNServerNWModel> serverModelEntry : serverHosts.entrySet()) {
            String countryIso = serverModelEntry.getKey();
            String countryName = serverModelEntry.getValue().getCountryName();

            OpenVPNCountryDbModel ovpnDbCountryModel = new OpenVPNCountryDbModel();
            ovpnDbCountryModel.setCountryIso(countryIso);
            ovpnDbCountryModel.setCountryName(countryName);
            ovpnDbCountryModel.setCountryOrder(countryOrder++);
            ovpnCountryModels.add(ovpnDbCountryModel);
        }

        return ovpnCountryModels;
    }

    /**
     * Where the separator is \n, the text comes back unchanged; where it is \r\n, a\nb becomes
     * a\r\nb.
     */
    private String replaceNewLine(String text) {
        return text.replace("\n", System.lineSeparator());
    }

}
