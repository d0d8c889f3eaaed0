/*
 * Lets an implementer receive the HttpClient it should use through a single setter.
 */
package ru.talvotro.appcommon;

import com.cybebex.http.HttpClient;

public interface HttpClientHandle {
    void setClient(HttpClient client); 
}
