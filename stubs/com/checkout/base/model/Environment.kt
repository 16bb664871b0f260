// Stand-in for Checkout.com Frames (com.checkout), which no registry here serves: the environment a
// payment form is configured for. The stand-in reaches neither.
package com.checkout.base.model

enum class Environment { PRODUCTION, SANDBOX }
