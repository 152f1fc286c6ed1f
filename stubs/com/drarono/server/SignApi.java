// Stands in for the e-sign service hosts of com.ellezo.sign (HOST/SIGNHOST/UPLOADHOST/HOSTREPORT) and
// the remote face-sign ESB of com.ellezo.remotesign.
package com.drarono.server;

class SignApi {
    static void install(AppServer srv) {
    }
}
