/*
 * Stand-in for the native "keys" library that com/dranotix/android/application/RemoteConfigs.kt
 * loads with System.loadLibrary("keys"). The real library hides keys this app has not got. This
 * stand-in holds no key and decodes nothing: each of the four functions answers an empty JSON object,
 * so RemoteConfigs copies no key and the app goes on without them.
 * Build for the host: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux keys.c -o libkeys.so
 */
#include <jni.h>

static jstring no_keys(JNIEnv *env) {
    return (*env)->NewStringUTF(env, "{}");
}

JNIEXPORT jstring JNICALL
Java_com_dranotix_android_application_RemoteConfigs_getProductionKeys(JNIEnv *env, jobject self) {
    return no_keys(env);
}

JNIEXPORT jstring JNICALL
Java_com_dranotix_android_application_RemoteConfigs_getS1Keys(JNIEnv *env, jobject self) {
    return no_keys(env);
}

JNIEXPORT jstring JNICALL
Java_com_dranotix_android_application_RemoteConfigs_getPreprodKeys(JNIEnv *env, jobject self) {
    return no_keys(env);
}

JNIEXPORT jstring JNICALL
Java_com_dranotix_android_application_RemoteConfigs_getStagingKeys(JNIEnv *env, jobject self) {
    return no_keys(env);
}
