// Stand-in for the app's backend server, which can't be had here: the upload endpoint. It keeps the
// multipart part named "file" in a temp folder and answers a FileBean whose url the stand-in
// serves back (GET files/<name>).
package standin;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Uploads {
    private Uploads() {
    }

    static JSONObject store(BackendStandIn standIn, HttpExchange ex) throws IOException, ApiError {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher m = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (m == null || !m.find()) throw new ApiError("请选择要上传的文件");
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int headStart = pos + delimiter.length + 2; // past CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            int next = indexOf(body, delimiter, headEnd);
            if (next < 0) break;
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (name.find() && "file".equals(name.group(1))) {
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                String original = fn.find() ? fn.group(1) : "file";
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2); // minus CRLF
                return save(standIn, original, content);
            }
            pos = next;
        }
        throw new ApiError("请选择要上传的文件");
    }

    private static JSONObject save(BackendStandIn standIn, String original, byte[] content) throws IOException {
        String clean = original.replaceAll("[^A-Za-z0-9._-]", "_");
        String stored = "file_" + standIn.storeRef().newId() + "_" + clean;
        Files.write(standIn.uploads().resolve(stored), content);
        String url = standIn.baseUrl() + "files/" + stored;
        int dot = clean.lastIndexOf('.');
        JSONObject file = new JSONObject(true);
        file.put("imgUrl", url);
        file.put("fileName", original);
        file.put("fileLogo", url);
        file.put("objectType", dot < 0 ? "" : clean.substring(dot + 1));
        file.put("url", url);
        file.put("result", "SUCCESS");
        JSONObject record = new JSONObject(true);
        record.putAll(file);
        record.put("size", content.length);
        standIn.storeRef().insert("upload", record);
        return file;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
