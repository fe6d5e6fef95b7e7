package com.valvalio.portal.baidu;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.valvalio.portal.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 位置服务：获取定位，每个位置("纬度,经度")在应用内广播，并提交到服务器
 */
public class CommitPosService extends Service implements LocationListener
{

    public static final String ACTION_LOCATION = "com.valvalio.portal.baidu.LOCATION";
    public static final String EXTRA_LOCATION = "loc";

    private LocationManager locationManager;

    @Override
    public void onCreate()
    {
        super.onCreate();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try
        {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 30000, 10, this);
        }
        catch (Exception e)
        {
            Log.e("PORTAL", "请求定位失败", e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public void onDestroy()
    {
        locationManager.removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location)
    {
        final String loc = location.getLatitude() + "," + location.getLongitude();
        Log.i("PORTAL", "定位：" + loc);
        sendBroadcast(new Intent(ACTION_LOCATION).setPackage(getPackageName()).putExtra(EXTRA_LOCATION, loc));
        new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    commitPosition(CommitPosService.this, loc);
                }
                catch (IOException e)
                {
                    Log.e("PORTAL", "提交位置失败", e);
                }
            }
        }.start();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras)
    {
    }

    @Override
    public void onProviderEnabled(String provider)
    {
    }

    @Override
    public void onProviderDisabled(String provider)
    {
    }

    /**
     * 提交位置到服务器
     *
     * @param loc
     *            --位置("纬度,经度")
     * @return 服务器的应答
     */
    public static String commitPosition(Context context, String loc) throws IOException
    {
        String url = context.getResources().getString(R.string.posCommitUrl) + "?loc=" + URLEncoder.encode(loc, "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        try
        {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
            {
                throw new IOException("提交位置失败：" + connection.getResponseCode());
            }
            BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder result = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null)
            {
                result.append(line);
            }
            br.close();
            return result.toString();
        }
        finally
        {
            connection.disconnect();
        }
    }
}
