package ru.valvario.core.resources.animations
