/*
 * Converts face-tracker output and capture data into the forms the liveness check uses. remapFaces
 * rewrites each tracked face in place, turning a 126-point shape (252 coordinates) and its
 * visibility array into a 90-point layout (180 coordinates, 90 values). The occlusion checks count
 * hidden points over fixed visibility indices (0-31 plus 88-89 for the eyes, 32-44 nose, 45-66
 * mouth), which match the blocks remapFaceVisible writes. toReflectColorData copies a DataPack
 * into a ReflectColorData, Base64-encoding each frame, and toTimeval splits a millisecond
 * timestamp.
 */
package app.liveness;

import android.util.Base64;

import com.tencent.youtu.liveness.YTFaceTracker;
import com.tencent.youtu.ytagreflectlivecheck.jni.cppDefine.DataPack;
import com.tencent.youtu.ytagreflectlivecheck.jni.cppDefine.RawImgData;
import com.tencent.youtu.ytagreflectlivecheck.jni.cppDefine.Timeval;
import com.tencent.youtu.ytagreflectlivecheck.jni.model.ColorImgData;
import com.tencent.youtu.ytagreflectlivecheck.jni.model.ReflectColorData;
import com.webank.normal.tools.OooO_2;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class LivenessUtils {

    private static final String TAG = "OooO00o";

    /**
     * Needs at least 252 floats (126 x,y points) and always fills exactly 180: 32+32+26+44+42+4
     * written, with 22 points staged in temp and 7 points skipped.
     */
    private static float[] remapFaceShape(float[] faceshape) {
        float[] newfaceshape = new float[180];
        // Point numbers inside the 22-point temp block; each n picks floats 2n and 2n+1, so 18
        // takes temp[36] and temp[37].
        int[] indexchanges = {0, 4, 18, 19, 7, 8, 10, 11, 12, 14, 15, 21, 20};
        float[] temp = new float[44];
        int i, j = 0, k = 0;
        // 1. 读入前32个值
        for (i = 0; i < 32; i++, j++, k++) {
            newfaceshape[j] = faceshape[k];
        }
        // 2. 再读入32个值
        for (i = 0; i < 32; i++, j++, k++) {
            newfaceshape[j] = faceshape[k];
        }
        // 3. 接下来44个值(22点)转存至temp数组，不直接放入新数组
        for (i = 0; i < 44; i++, k++) {
            temp[i] = faceshape[k];
        }
        // 4. 处理腮帮点：第8点与第9点取中点
        temp[16] = (temp[16] + temp[18]) / 2.0f;
        temp[17] = (temp[17] + temp[19]) / 2.0f;
        // 5. 处理眉毛点：第14点与第13点取中点
        temp[28] = (temp[28] + temp[26]) / 2.0f;
        temp[29] = (temp[29] + temp[27]) / 2.0f;
        // 6. 按indexchanges取13个点存入新数组
        for (int jj = 0; jj < 13; jj++, j++) {
            // j advances twice per point, once by ++j and once by the loop's j++.
            newfaceshape[j] = temp[indexchanges[jj] * 2];
            newfaceshape[++j] = temp[indexchanges[jj] * 2 + 1];
        }
        // 7. 再读入44个值
        for (i = 0; i < 44; i++, j++, k++) {
            newfaceshape[j] = faceshape[k];
        }
        // 8. 读入41个点，舍去奇数序号的点
        for (i = 0; i < 82; i++, k++) {
            // i/2 is the point number; odd points are dropped, so i=0,1 and 4,5 are kept and 2,3
            // skipped, 21 of 41 points in all.
            if (i / 2 % 2 == 1)
                continue;
            newfaceshape[j] = faceshape[k];
            j++;
        }
        // 9. 跳过14个值
        for (i = 0; i < 14; i++) {
            k++;
        }
        // 10. 读入最后4个值
        for (i = 0; i < 4; i++, j++, k++) {
            newfaceshape[j] = faceshape[k];
        }
        return newfaceshape;
    }

    /**
     * 2D cross product; its absolute value is the area of the parallelogram spanned by the two
     * vectors, e.g. (1,0) and (0,2) give 2.
     */
    private static float crossProduct(float x1, float y1, float x2, float y2) {
        return x1 * y2 - x2 * y1;
    }

    // 分别计算左右眼的遮挡值，返回较小者
    public static float computeEyeOcclusion(float[] facepoints) {
        // Left eye uses points 16, 18, 20 and 22 (floats 32-45); lenleft is the distance from
        // point 20 to point 16.
        float lenleft = (float) Math.sqrt((facepoints[32] - facepoints[40]) * (facepoints[32] - facepoints[40]) + (facepoints[33] - facepoints[41]) * (facepoints[33] - facepoints[41]));
        float occlu1l = Math.abs(crossProduct(facepoints[32] - facepoints[40], facepoints[33] - facepoints[41],
                facepoints[44] - facepoints[40], facepoints[45] - facepoints[41])) +
                Math.abs(crossProduct(facepoints[32] - facepoints[40],
                        facepoints[33] - facepoints[41], facepoints[36] - facepoints[40],
                        facepoints[37] - facepoints[41]));
        // If points 16 and 20 coincide, both crosses are 0 and 0/0 gives NaN rather than an
        // exception.
        occlu1l /= lenleft * lenleft;
        // Right eye applies the same measure to points 24, 26, 28 and 30, with the base from point
        // 24 to 28 and distances measured from point 28.
        float lenright = (float) Math.sqrt((facepoints[56] - facepoints[48]) * (facepoints[56] - facepoints[48]) + (facepoints[57] - facepoints[49]) * (facepoints[57] - facepoints[49]));
        float occlu1r = Math.abs(crossProduct(facepoints[56] - facepoints[48], facepoints[57] - facepoints[49],
                facepoints[60] - facepoints[56], facepoints[61] - facepoints[57])) +
                Math.abs(crossProduct(facepoints[56] - facepoints[48],
                        facepoints[57] - facepoints[49], facepoints[52] - facepoints[56],
                        facepoints[53] - facepoints[57]));
        occlu1r /= lenright * lenright;
        float occlusion = occlu1l;
        // Any comparison with NaN is false, so a NaN left value is returned as is and a NaN right
        // value is ignored.
        if (occlu1l > occlu1r) {
            occlusion = occlu1r;
        }
        return occlusion;
    }

    public static Timeval toTimeval(long timestamp) {
        // Takes milliseconds: 1234 gives 1 second and 1234000 % 1000000 = 234000 microseconds.
        return new Timeval(timestamp / 1000, (int) (timestamp * 1000 % 1000000));
    }

    private static ColorImgData toColorImgData(RawImgData imgData) {
        ColorImgData colorImgData = new ColorImgData();
        // NO_WRAP keeps the Base64 text on one line; its bytes are ASCII, so the default-charset
        // String constructor reads them unchanged.
        byte[] encode = Base64.encode(imgData.frameBuffer, Base64.NO_WRAP);
        colorImgData.setImage(new String(encode));
        colorImgData.checksum = imgData.checksum;
        colorImgData.setCapture_time(imgData.captureTime);
        colorImgData.setX(imgData.x);
        colorImgData.setY(imgData.y);
        return colorImgData;
    }

    public static boolean checkEyesOccluded(YTFaceTracker.TrackedFace trackedFace, float threshold, float visiThreshold) {
        // 17 points per eye, two blocks of 8 plus index 88 or 89; the cast truncates, so threshold
        // 0.5 gives 8 and 9 hidden points are needed. Threshold 0 trips on one hidden point, and 1
        // or more never trips, since count cannot exceed 17.
        int occNum = (int) (threshold * 17);
        int count = 0;
        for (int i = 0; i < 8; i++) {
            if (trackedFace.faceVisible[i] < visiThreshold) {
                count += 1;
            }
        }
        for (int i = 16; i < 24; i++) {
            if (trackedFace.faceVisible[i] < visiThreshold) {
                count += 1;
            }
        }
        if (trackedFace.faceVisible[88] < visiThreshold) {
            count += 1;
        }
        if (count > occNum) {
            OooO_2.OooOOO0(TAG, "左眼部被挡住，count=" + count);
            return true;
        }

        // The right eye is counted only if the left passed, with a fresh count over 8-15, 24-31
        // and 89; the first eye over the limit decides the result.
        count = 0;
        for (int i = 8; i < 16; i++) {
            if (trackedFace.faceVisible[i] < visiThreshold) {
                count += 1;
            }
        }
        for (int i = 24; i < 32; i++) {
            if (trackedFace.faceVisible[i] < visiThreshold) {
                count += 1;
            }
        }
        if (trackedFace.faceVisible[89] < visiThreshold) {
            count += 1;
        }
        if (count > occNum) {
            OooO_2.OooOOO0(TAG, "右眼部被挡住，count=" + count);
            return true;
        }
        return false;
    }

    public static ReflectColorData toReflectColorData(DataPack dataPack) {
        ReflectColorData colorData = new ReflectColorData();
        ArrayList<ColorImgData> data_list = new ArrayList<>();
        // Frames are converted in array order, so images_data keeps the DataPack's frame order.
        for (int i = 0; i < dataPack.videoData.length; i++) {
            data_list.add(toColorImgData(dataPack.videoData[i]));
        }
        colorData.setImages_data(data_list);
        colorData.setBegin_time(dataPack.beginTime);
        colorData.setChangepoint_time(dataPack.changePointTime);
        colorData.changepoint_time_list = new ArrayList<>();
        for (int i = 0; i < dataPack.changePointTimeList.length; i++) {
            colorData.changepoint_time_list.add(dataPack.changePointTimeList[i]);
        }
        colorData.setOffset_sys(dataPack.offsetSys);
        colorData.setFrame_num(dataPack.frameNum);
        colorData.setLandmark_num(dataPack.landMarkNum);
        colorData.setWidth(dataPack.width);
        colorData.setHeight(dataPack.height);
        // version is a fixed string and is not taken from dataPack.
        colorData.version = "3.6.7";
        try {
            // UTF-8 is a charset every Java platform must support, so the catch is not expected to
            // run; if it did, the log would stay unset.
            String log = new String(dataPack.log, "UTF-8");
            colorData.setLog(log);
        } catch (UnsupportedEncodingException e) {
        }
        colorData.setConfig_begin(dataPack.config_begin);
        return colorData;
    }

    // 重映射每个人脸的关键点与可见度
    public static YTFaceTracker.TrackedFace[] remapFaces(YTFaceTracker.TrackedFace[] trackedFaces) {
        // Null input returns null; otherwise each face is replaced in place and the same array
        // returned. Faces must still carry 126-point arrays: a second pass over a 180-float shape
        // reads past its end and throws ArrayIndexOutOfBoundsException, and since the shape is
        // remapped first, a failure in the visibility step leaves that face half converted.
        if (trackedFaces != null) {
            for (int i = 0; i < trackedFaces.length; i++) {
                trackedFaces[i].faceShape = remapFaceShape(trackedFaces[i].faceShape);
                trackedFaces[i].faceVisible = remapFaceVisible(trackedFaces[i].faceVisible);
            }
        }
        return trackedFaces;
    }

    public static boolean checkNoseOccluded(YTFaceTracker.TrackedFace trackedFace, float threshold, float visiThreshold) {
        // 13 nose points at 32-44, the ones remapFaceVisible picks through indexChanges; threshold
        // 0.5 gives (int)6.5 = 6, so 7 hidden points are needed.
        int occNum = (int) (threshold * 13);
        int count = 0;
        for (int i = 32; i < 45; i++) {
            if (trackedFace.faceVisible[i] < visiThreshold) {
                count += 1;
            }
        }
        if (count > occNum) {
            OooO_2.OooOOO0(TAG, "鼻子被挡住，count=" + count);
            return true;
        }
        return false;
    }

    public static boolean checkMouthOccluded(YTFaceTracker.TrackedFace trackedFace, float threshold, float visiThreshold) {
        // 22 mouth points at 45-66; threshold 0.5 gives occNum 11, so at least 12 hidden points
        // are needed.
        int occNum = (int) (threshold * 22);
        int count = 0;
        for (int i = 45; i < 67; i++) {
            if (trackedFace.faceVisible[i] < visiThreshold) {
                count += 1;
            }
        }
        if (count > occNum) {
            OooO_2.OooOOO0(TAG, "嘴巴被挡住，count=" + count);
            return true;
        }
        return false;
    }

    // 重映射可见度数组，每点一个值，步骤与remapFaceShape对应
    private static float[] remapFaceVisible(float[] faceVisible) {
        // Needs at least 126 values and fills exactly 90 (16+16+13+22+21+2), with 22 staged in tmp
        // and 7 skipped.
        float[] newFaceVisible = new float[90];
        int[] indexChanges = {0, 4, 18, 19, 7, 8, 10, 11, 12, 14, 15, 21, 20};
        float[] tmp = new float[22];
        // 1. 读入前16个值
        int i = 0, j = 0, k = 0;
        for (i = 0; i < 16; i++, j++, k++) {
            newFaceVisible[j] = faceVisible[k];
        }
        // 2. 再读入16个值
        for (i = 0; i < 16; i++, j++, k++) {
            newFaceVisible[j] = faceVisible[k];
        }
        // 3. 接下来22个值转存至tmp数组
        for (i = 0; i < 22; i++, k++) {
            tmp[i] = faceVisible[k];
        }
        // 4. 处理腮帮点和眉毛点，取中点
        tmp[8] = (tmp[8] + tmp[9]) / 2;
        tmp[14] = (tmp[14] + tmp[13]) / 2;
        // 5. 按indexChanges取13个点存入新数组
        for (int jj = 0; jj < 13; jj++, j++) {
            newFaceVisible[j] = tmp[indexChanges[jj]];
        }
        // 6. 再读入22个值，新数组从索引45继续
        for (j = 45, i = 0; i < 22; i++, j++) {
            newFaceVisible[j] = faceVisible[k++];
        }
        // 7. 读入41个值，舍去奇数序号的值
        for (i = 0; i < 41; i++, k++) {
            // Here i counts single values, so odd i drops points 1, 3, and so on; 21 of 41 are
            // kept, matching the shape's 21 points.
            if (i % 2 == 1) {
                continue;
            }
            newFaceVisible[j] = faceVisible[k];
            j++;
        }
        // 8. 跳过7个值
        for (i = 0; i < 7; i++) {
            k++;
        }
        // 9. 读入最后2个值
        for (i = 0; i < 2; i++, j++, k++) {
            newFaceVisible[j] = faceVisible[k];
        }

        return newFaceVisible;
    }

}
