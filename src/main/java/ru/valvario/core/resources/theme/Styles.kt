package ru.valvario.core.resources.theme
