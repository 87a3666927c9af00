package com.torlemex.Utils;

import com.torlemex.conf.CommonConf;
import com.torlemex.interf.TelnetHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * TCP connection to the game server. It connects and reads on its own thread, decoding in
 * CommonConf.CHAR_SET and handing each line to OnRecvComplete; lines are sent on another thread.
 * A connection that drops, or never opens, without stop() hands on the bare text "900001".
 */
public class SocketClient {
    public static final String CONNECTION_LOST = "900001";
    public String host;
    public int port;

    private final TelnetHandler handler;
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private volatile boolean started = false;
    private volatile Socket socket;
    private volatile Writer writer;

    public SocketClient(TelnetHandler handler) {
        this.handler = handler;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        final Socket s = new Socket();
        socket = s;
        writer = null;
        started = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                read(s);
            }
        }).start();
    }

    private void read(Socket s) {
        try {
            s.connect(new InetSocketAddress(host, port), 10000);
            writer = new OutputStreamWriter(s.getOutputStream(), CommonConf.CHAR_SET);
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), CommonConf.CHAR_SET));
            String line;
            while ((line = reader.readLine()) != null) {
                handler.OnRecvComplete(line);
            }
        } catch (IOException e) {
            // a closed or refused connection ends the read loop like the end of the stream
        }
        close(s);
        if (started && socket == s) {
            handler.OnRecvComplete(CONNECTION_LOST);
        }
    }

    public void stop() {
        started = false;
        close(socket);
    }

    private static void close(Socket s) {
        try {
            if (s != null) s.close();
        } catch (IOException e) {
        }
    }

    /**
     * Sends the text of msg as one line. Nothing is sent before the connection is open.
     */
    public void sendMsg(final Object msg) {
        sender.execute(new Runnable() {
            @Override
            public void run() {
                Writer w = writer;
                if (w == null) return;
                try {
                    w.write(msg + "\n");
                    w.flush();
                } catch (IOException e) {
                    // the read loop sees the dropped connection and reports it
                }
            }
        });
    }
}
