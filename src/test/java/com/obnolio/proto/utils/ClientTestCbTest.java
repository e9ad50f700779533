package com.obnolio.proto.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.obnolio.SaleClientApplication;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.power.APPInfomationData;
import com.obnolio.proto.bean.ld.power.RealDataNew;
import com.obnolio.stubs.device.DeviceStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicReference;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClientTestCbTest {
    private static final String FAULT = "fault";

    @After
    public void tearDown() {
        ClientTestCb.onRelease();
        DeviceStandIn.stop();
        System.clearProperty("obnolio.device");
    }

    /** Connects ClientTestCb the way the screens do, through the obnolio.device setting. */
    private static void connect(int port) {
        System.setProperty("obnolio.device", "127.0.0.1:" + port);
        Context context = SaleClientApplication.getContext();
        UserAPI.putProtobufIp(context, "10.10.100.254");
        UserAPI.putProtobufPort(context, "10081");
        UserAPI.putLdIsExit(context, false);
        ClientTestCb.main(context);
        try {
            // A fixed 500 ms pause lets the connection come up before the first request is sent.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Sends one request; returns the reply body, or FAULT bytes when the link reports a fault. */
    private static byte[] request(short tag, byte[] body) throws InterruptedException {
        // A one-element array is a holder that the anonymous callback can write into. null means
        // no answer yet.
        final byte[][] result = new byte[1][];
        ClientTestCb.sendMessage(tag, DeviceUtils.dataPacket(tag, body), new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] message) {
                result[0] = message;
            }

            @Override
            public void onFault(String message) {
                result[0] = FAULT.getBytes();
            }
        });
        // Polls at most 150 times at 20 ms, about 3 s, and returns null on timeout. Idling the
        // main looper on each round runs any callbacks posted to the main thread.
        for (int i = 0; i < 150 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    @Test
    public void infoAndRealDataRequestsFillTheModels() throws Exception {
        connect(DeviceStandIn.start(0));

        byte[] info = request((short) 0xA301, APPInfomationData.APPInfoDataResDTO.newBuilder()
                .setTime(DeviceUtils.getCurrentTime()).setOffset(28800).build().toByteArray());
        APPInfomationData.APPInfoDataReqDTO infoReq = APPInfomationData.APPInfoDataReqDTO.parseFrom(info);
        // The proto is printed to JSON by MyJsonFormat and read back by Gson, so the asserts check
        // that PBInfoModel's fields match the JSON names. pvSn is compared as text because the
        // model holds it as a String.
        PBInfoModel model = new Gson().fromJson(MyJsonFormat.printToString(infoReq), PBInfoModel.class);
        assertEquals(infoReq.getDtuSn().toStringUtf8(), model.dtuSn);
        assertEquals(infoReq.getMAPPpvInfoCount(), model.mAPPpvInfo.size());
        assertEquals(infoReq.getMAPPpvInfo(0).getPvSn() + "", model.mAPPpvInfo.get(0).pvSn);
        assertEquals(infoReq.getMAPPDtuInfo().getDtuSw(), model.mAPPDtuInfo.dtuSw);

        byte[] real = request((short) 0xA311, RealDataNew.RealResDTO.newBuilder()
                .setTime(DeviceUtils.getCurrentTime()).setCp(0).build().toByteArray());
        RealDataNew.RealReqDTO realReq = RealDataNew.RealReqDTO.parseFrom(real);
        assertEquals(1, realReq.getAp());
        // Every PV counted in the info reply must appear in either the sgs list or the tgs list of
        // the real-data reply.
        assertEquals(infoReq.getPvNub(), realReq.getSgsDatasCount() + realReq.getTgsDatasCount());
        assertTrue(realReq.getSgsDatas(0).getP() > 0);
    }

    @Test
    public void malformedFramesReportAFault() throws Exception {
        byte[] good = DeviceUtils.dataPacket((short) 0xA201, new byte[]{8, 1});
        byte[] badMarker = good.clone();
        badMarker[0] = 'X';
        // An AtomicReference lets the test thread swap the frame that the server thread sends,
        // with the change visible across threads.
        final AtomicReference<byte[]> reply = new AtomicReference<>(badMarker);
        // Port 0 lets the system pick a free port, a backlog of 1 covers the single client, and
        // the socket is bound to loopback only.
        ServerSocket device = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            try (Socket s = device.accept()) {
                InputStream in = s.getInputStream();
                OutputStream out = s.getOutputStream();
                byte[] buf = new byte[1024];
                // Each read of the client's request is answered with the current reply, whatever
                // the request holds. A closed stream ends the loop.
                while (in.read(buf) > 0) {
                    out.write(reply.get());
                    out.flush();
                }
            } catch (Exception ignored) {
            }
        });
        // Daemon, so a thread still blocked in accept or read does not keep the JVM alive after
        // the test.
        t.setDaemon(true);
        t.start();
        connect(device.getLocalPort());

        byte[] badLength = good.clone();
        // Changes header byte 9 by one. This frame, too, must be reported as a fault.
        badLength[9]++;
        // A frame with an empty body, which is the header alone.
        byte[] headerOnly = DeviceUtils.dataPacket((short) 0xA201, new byte[0]);
        for (byte[] frame : new byte[][]{badMarker, badLength, headerOnly}) {
            reply.set(frame);
            // Each bad reply must end in onFault, which request turns into the FAULT text.
            assertEquals(FAULT, new String(request((short) 0xA301, new byte[0])));
        }
        reply.set(good);
        // The good reply reaches onMessage as its body alone, the two bytes {8, 1}, without the
        // header. It is delivered even though its tag differs from the request's.
        assertEquals(2, request((short) 0xA301, new byte[0]).length);
        device.close();
    }
}
