package com.alvedex.sportsforall.app.backnavigation
