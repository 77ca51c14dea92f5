/*
 * Checks the speed-test rules without the screen. ServerLatencyManager picks a host from measured
 * latencies, and ServerLatency probes loopback addresses. A jspeedtest report goes through
 * FileTransferModelMapper and SpeedTestModelConverter into a SpeedTestModel, and
 * InterpolatorDelegate steps the needle. SpeedtestHostDbModelMapper and
 * ChooseSpeedtestCountryMapper together keep a saved host order. Rx results are taken with
 * blocking calls, so each check runs in order on the test thread, and the helpers at the end build
 * hosts, reports and entities with only the fields each check needs.
 */
package com.zalbevo.t1r.whoervpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalbevo.t1r.whoervpn.data.converter.SpeedTestModelConverter;
import com.zalbevo.t1r.whoervpn.data.datasource.impl.ServerLatency;
import com.zalbevo.t1r.whoervpn.data.manager.ServerLatencyManager;
import com.zalbevo.t1r.whoervpn.data.mapper.FileTransferModelMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.SpeedtestHostDbModelMapper;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedTestModel;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedtestCountryNWModel;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedtestHostDbModel;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedtestServersResponseNWModel;
import com.zalbevo.t1r.whoervpn.domain.delegate.InterpolatorDelegate;
import com.zalbevo.t1r.whoervpn.domain.entity.HostEntity;
import com.zalbevo.t1r.whoervpn.domain.entity.SpeedTestEntity;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.adapter.CountryListViewModel;
import com.zalbevo.t1r.whoervpn.presentation.mapper.ChooseSpeedtestCountryMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.model.SpeedTestMode;

/** The rules under the speed-test tab: the host pick, the speed figures, the saved server order. */
@RunWith(RobolectricTestRunner.class)
public class SpeedtestRulesTest {

    @Test
    public void theHostWithTheLowestLatencyIsPicked() {
        // Fake latencies in ms; b and d tie at the lowest value.
        Map<String, Long> latency = new HashMap<>();
        latency.put("a", 30L);
        latency.put("b", 5L);
        latency.put("c", 12L);
        latency.put("d", 5L);
        latency.put("gone", 99999L);
        // The anonymous subclass replaces the real probe with a lookup in the map above.
        ServerLatencyManager manager = new ServerLatencyManager(new ServerLatency() {
            @Override
            public long getLatencyTo(String host) throws IOException {
                // This one host throws, to act as a failed check.
                if (host.equals("unreachable")) throw new IOException("unreachable");
                return latency.get(host);
            }
        });

        // A host whose check fails is passed over.
        SpeedTestModel picked = manager.getHostModelWithMinLatencySingle(hosts("gone", "unreachable", "a", "b", "c"), new SpeedTestModel()).blockingGet();
        // From gone at 99999, a at 30, b at 5 and c at 12, with unreachable dropped, b wins at 5.
        assertEquals("b", picked.getSpeedtestHostDbModel().getHostName());
        assertEquals(5L, picked.getLatency());
        // A tie goes to the host listed first.
        assertEquals("d", manager.getHostModelWithMinLatencySingle(hosts("d", "b"), new SpeedTestModel())
                .blockingGet().getSpeedtestHostDbModel().getHostName());
        // No hosts (their load failed): an error, which ends the lookup on the screen.
        Throwable error = manager.getHostModelWithMinLatencySingle(hosts(), new SpeedTestModel()).ignoreElement().blockingGet();
        // ignoreElement turns the Single into a Completable, whose blockingGet returns the error,
        // or null on success.
        assertEquals("Speedtest list is empty", error.getMessage());
    }

    @Test
    public void loopbackHostsAnswerTheLatencyProbeWithoutPrivileges() throws Exception {
        // The real probe, run on loopback forms: a name, a second loopback address and an address
        // with a port.
        ServerLatency latency = new ServerLatency();
        for (String host : new String[]{"127.0.0.1", "localhost", "127.0.0.2", "127.0.0.1:8080"}) {
            long ms = latency.getLatencyTo(host);
            // The test fails if the probe throws, so each form must be measured; any reading from
            // 0 to under 1500 ms passes.
            assertTrue(host + ": " + ms, ms >= 0 && ms < 1500);
        }
    }

    /** A jspeedtest report (its start time on System.nanoTime()) through the app's mapper and converter. */
    @Test
    public void reportsBecomeMegabitsPerSecondInTheirDirection() {
        FileTransferModelMapper mapper = new FileTransferModelMapper();
        SpeedTestModelConverter converter = new SpeedTestModelConverter();
        SpeedTestModel model = new SpeedTestModel();

        // 2500000 bytes in 2 s down: 9.54 Mbit/s (1024-based megabits).
        converter.setSpeedToModel(model, mapper.map(report(SpeedTestMode.DOWNLOAD, 2500000, 2), false, 1), 1);
        // Mode 1 is download: 2500000 / 2 s × 8 / 1024 / 1024 gives 9.54; the current speed
        // mirrors it and upload stays 0.
        assertEquals(1, model.getSpeedTestMode());
        assertEquals(9.54f, model.getDownloadSpeed(), 0.2f);
        assertEquals(model.getDownloadSpeed(), model.getCurrentSpeed(), 0f);
        assertEquals(0f, model.getUploadSpeed(), 0f);
        // Kept to show that the upload report leaves it alone.
        float download = model.getDownloadSpeed();

        // 1250000 bytes in 2 s up: 4.77 Mbit/s, and the download figure stays.
        converter.setSpeedToModel(model, mapper.map(report(SpeedTestMode.UPLOAD, 1250000, 2), false, 2), 2);
        // Mode 2 is upload: 1250000 / 2 s × 8 / 1024 / 1024 gives 4.77, and the current speed
        // mirrors it.
        assertEquals(2, model.getSpeedTestMode());
        assertEquals(4.77f, model.getUploadSpeed(), 0.2f);
        assertEquals(model.getUploadSpeed(), model.getCurrentSpeed(), 0f);
        assertEquals(download, model.getDownloadSpeed(), 0f);
        float upload = model.getUploadSpeed();

        // The final report (mode 0) drops the needle and keeps both figures.
        converter.setSpeedToModel(model, mapper.map(report(SpeedTestMode.UPLOAD, 4000000, 3), false, 0), 0);
        // In mode 0 the report's own bytes count for nothing: the 4000000-byte report changes
        // neither saved figure.
        assertEquals(0, model.getSpeedTestMode());
        assertEquals(0f, model.getCurrentSpeed(), 0f);
        assertEquals(download, model.getDownloadSpeed(), 0f);
        assertEquals(upload, model.getUploadSpeed(), 0f);
    }

    /** The needle moves from the last speed to the reported one and ends on it; only the report's direction's figure follows. */
    @Test
    public void interpolatedSpeedsGoToTheirDirectionsFigure() {
        InterpolatorDelegate interpolator = new InterpolatorDelegate();

        // The interpolator starts from 0, so climbing to 2 takes 16 equal steps of 2/16 and ends
        // exactly on 2.
        List<float[]> down = steps(interpolator, entity(1, 2f, 2f, 0f));
        assertEquals(16, down.size());
        assertEquals(2f / 16, down.get(0)[0], 0.001f);
        assertEquals(2f, down.get(15)[0], 0f);
        for (float[] s : down) {
            // While downloading, the download figure follows the needle at each step and upload
            // stays 0.
            assertEquals(s[0], s[1], 0f);
            assertEquals(0f, s[2], 0f);
        }

        // The same interpolator starts from the 2 it ended on; going down to 1, the first step is
        // 1.875, the same 0.125 move as the first download step.
        List<float[]> up = steps(interpolator, entity(2, 1f, 2f, 1f));
        assertEquals(2f - 1f / 8, up.get(0)[0], 0.001f);
        assertEquals(1f, up.get(up.size() - 1)[0], 0f);
        for (float[] s : up) {
            // During upload the download figure stays at the entity's 2 and upload follows the
            // needle.
            assertEquals(2f, s[1], 0f);
            assertEquals(s[0], s[2], 0f);
        }

        // Mode 0 takes the needle to 0 while both figures stay at the entity's 2 and 1.
        List<float[]> end = steps(interpolator, entity(0, 0f, 2f, 1f));
        assertEquals(0f, end.get(end.size() - 1)[0], 0f);
        for (float[] s : end) {
            assertEquals(2f, s[1], 0f);
            assertEquals(1f, s[2], 0f);
        }
    }

    /** A reload of the hosts keeps each host's saved place; the list shows them in that order. */
    @Test
    public void theSavedServerOrderSurvivesAReload() {
        // The saved order puts b first (0) and a second (1).
        List<SpeedtestHostDbModel> saved = hosts("b", "a");
        saved.get(0).setHostOrder(0);
        saved.get(1).setHostOrder(1);
        SpeedtestServersResponseNWModel response = new SpeedtestServersResponseNWModel();
        List<SpeedtestCountryNWModel> servers = new ArrayList<>();
        // The reloaded server list comes as a, b, c, unlike the saved order, and c has no saved
        // row.
        for (String name : new String[]{"a", "b", "c"}) {
            SpeedtestCountryNWModel server = new SpeedtestCountryNWModel();
            server.setHostName(name);
            server.setCountryName(name);
            server.setCityName(name);
            servers.add(server);
        }
        response.setServers(servers);

        // Maps the fresh servers onto the saved rows; each saved host's order is expected to carry
        // over.
        List<SpeedtestHostDbModel> reloaded = new SpeedtestHostDbModelMapper().map(response, saved);
        List<HostEntity> stored = new ArrayList<>();
        // Copies only order, country and city into HostEntity, the fields the list mapper is
        // given.
        for (SpeedtestHostDbModel model : reloaded) {
            HostEntity entity = new HostEntity();
            entity.setHostOrder(model.getHostOrder());
            entity.setCountryName(model.getCountryName());
            entity.setCity(model.getCity());
            stored.add(entity);
        }
        // After the reverse the input runs c, b, a, so the list can only come out b, a, c if
        // ChooseSpeedtestCountryMapper sorts by saved order and puts the unsaved c last.
        Collections.reverse(stored);
        List<String> shown = new ArrayList<>();
        for (CountryListViewModel row : new ChooseSpeedtestCountryMapper().map(stored)) shown.add(row.getCountryName());
        assertEquals(Arrays.asList("b", "a", "c"), shown);
    }

    private static List<SpeedtestHostDbModel> hosts(String... names) {
        // Each host has only its name set; every other field keeps its default.
        List<SpeedtestHostDbModel> hosts = new ArrayList<>();
        for (String name : names) {
            SpeedtestHostDbModel host = new SpeedtestHostDbModel();
            host.setHostName(name);
            hosts.add(host);
        }
        return hosts;
    }

    private static SpeedTestReport report(SpeedTestMode mode, long bytes, int seconds) {
        // Start and end are nanoTime stamps the given seconds apart, and both rate fields are
        // zero, so the mapped speed can only come from the byte count and those stamps.
        long now = System.nanoTime();
        return new SpeedTestReport(mode, 50f, now - seconds * 1000000000L, now, bytes, bytes * 2,
                BigDecimal.ZERO, BigDecimal.ZERO, 1);
    }

    private static SpeedTestEntity entity(int mode, float current, float download, float upload) {
        // Sets only mode and the three speeds the interpolator reads.
        SpeedTestEntity entity = new SpeedTestEntity();
        entity.setSpeedTestMode(mode);
        entity.setCurrentSpeed(current);
        entity.setDownloadSpeed(download);
        entity.setUploadSpeed(upload);
        return entity;
    }

    /** Each emitted step as [current, download, upload]. */
    private static List<float[]> steps(InterpolatorDelegate interpolator, SpeedTestEntity entity) {
        // toList gathers every step the interpolator emits, and blockingGet waits until it
        // completes.
        return interpolator.interpolateSpeed(entity)
                .map(e -> new float[]{e.getCurrentSpeed(), e.getDownloadSpeed(), e.getUploadSpeed()})
                .toList().blockingGet();
    }
}
