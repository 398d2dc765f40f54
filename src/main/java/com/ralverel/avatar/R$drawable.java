package com.ralverel.avatar;

public final class R$drawable {
}
