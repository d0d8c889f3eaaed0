// Stand-ins for Retrofit's annotations under their obfuscated names: a = @Body, l = @POST.
package w1.j0

typealias a = retrofit2.http.Body
typealias l = retrofit2.http.POST
